// Stand-in for SuperAdapter org.byteam.superadapter.OnItemClickListener.
package org.byteam.superadapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int viewType, int position);
}
