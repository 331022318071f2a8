// Stand-in for LRecyclerView com.github.jdsjlzx.interfaces.OnItemLongClickListener.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
