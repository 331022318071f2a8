// Stand-in for SuperAdapter org.byteam.superadapter.OnItemLongClickListener.
package org.byteam.superadapter;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View itemView, int viewType, int position);
}
