/*
 * Creates files together with their parent directories and writes byte arrays to a path, reporting
 * failures only through printed stack traces.
 */
package app.media;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
  public static boolean createFile(String filePath) {
    File file = new File(filePath);
    try {
      // Returns true for a file that already exists. The file is created here only when its parent
      // directory was missing. Otherwise this returns true, and the FileOutputStream in writeBytes
      // creates the file.
      if (!file.exists()) {
        if (!file.getParentFile().exists()) {
          File parent = new File(file.getParentFile().getPath());
          if (!parent.exists()) {
            boolean result = parent.mkdirs();
            if (!result) {
              return false;
            }
          }
          return file.createNewFile();
        }
      }
      return true;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
  }

  public static void writeBytes(byte[] bs, String path) {
    FileOutputStream fos = null;
    BufferedOutputStream bos = null;
    try {
      File file = new File(path);
      if (!createFile(path)) {
        return;
      }
      // Opening without append truncates any existing content, so the file ends up holding exactly
      // bs.
      fos = new FileOutputStream(file);
      bos = new BufferedOutputStream(fos);
      bos.write(bs);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (bos != null) {
        try {
          bos.close();
        } catch (IOException e1) {
          e1.printStackTrace();
        }
      }
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e1) {
          e1.printStackTrace();
        }
      }
    }
  }
}
