// Stand-in for LRecyclerView com.github.jdsjlzx.recyclerview.ProgressStyle.
package com.github.jdsjlzx.recyclerview;

public class ProgressStyle {
    public static final int BallSpinFadeLoader = 22;
}
