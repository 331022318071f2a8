/*
 * Process-wide mutable settings held in static fields. They keep these initial values until
 * ConfigCallback overwrites them from a server config response.
 */
package app.config;

public class Settings2 {
    public static class Thresholds {
        public int commonNumber = 15;
        public int quickNumber = 10;
        public double confidenceThreshold = 0.6;
        public double qualityThreshold = 0.96;
        public double positiveThreshold = 0.4;
    }

    public static Thresholds thresholds = new Thresholds();
    public static int oneToOnePicNum = 1;
    public static int oneToManyPicNum = 6;
}
