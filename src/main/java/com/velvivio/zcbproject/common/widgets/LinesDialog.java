/*
 * Builds a vertical dialog from three lists that must be filled before the dialog is first shown:
 * text lines, picture sources and a row of buttons. Each button is paired by index with an
 * optional action. Subclasses fill the lines through the constructor varargs, the pictures through
 * the protected list, and the buttons through putButton. onCreate reads all three lists once to
 * build the views, so a change made after that does not show until the views are built again. A
 * button that has an action only runs it and leaves the dialog open.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 几行文字、照片和一排按钮的弹框；按钮没有动作时按下关闭弹框
 */
public class LinesDialog extends Dialog {

    /**
     * Text lines in display order; each becomes its own TextView at the top of root.
     */
    protected final List<String> lines = new ArrayList<>();
    /**
     * Picture sources handed to Glide; each gets a fixed square ImageView placed below all the
     * text lines.
     */
    protected final List<String> pictures = new ArrayList<>();
    /**
     * putButton keeps this list the same length as buttonActions, so index i in both lists
     * describes one button.
     */
    private final List<String> buttonTexts = new ArrayList<>();
    private final List<Runnable> buttonActions = new ArrayList<>();
    /** 弹框的内容，onCreate 之后可用 */
    protected LinearLayout root;

    protected LinesDialog(Activity activity, String... lines) {
        super(activity);
        this.lines.addAll(Arrays.asList(lines));
    }

    /** 设置第 index 个按钮；index 等于按钮个数时添在最后 */
    protected void putButton(int index, String text, Runnable action) {
        // index must lie in 0..buttonCount(); a larger index reaches List.set and throws
        // IndexOutOfBoundsException. On an empty list, add two buttons by calling with 0 and then
        // 1.
        if (index == buttonTexts.size()) {
            buttonTexts.add(text);
            buttonActions.add(action);
        } else {
            buttonTexts.set(index, text);
            buttonActions.set(index, action);
        }
    }

    protected int buttonCount() {
        return buttonTexts.size();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px of padding, and each picture
        // is 5 × 32 = 160 px square.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        for (String line : lines) {
            TextView textView = new TextView(getContext());
            textView.setText(line);
            root.addView(textView);
        }
        for (String picture : pictures) {
            ImageView imageView = new ImageView(getContext());
            root.addView(imageView, new LinearLayout.LayoutParams(pad * 5, pad * 5));
            Glide.with(getContext()).load(picture).into(imageView);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < buttonTexts.size(); i++) {
            Button button = new Button(getContext());
            button.setText(buttonTexts.get(i));
            // Read into a local per button, so each listener keeps the action of its own index.
            Runnable action = buttonActions.get(i);
            button.setOnClickListener(v -> {
                if (action != null) {
                    action.run();
                } else {
                    dismiss();
                }
            });
            buttons.addView(button);
        }
        // The button row is added last, so it sits below the lines and the pictures.
        root.addView(buttons);
        setContentView(root);
    }
}
