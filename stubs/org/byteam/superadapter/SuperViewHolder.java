// Stand-in for SuperAdapter org.byteam.superadapter.SuperViewHolder (on androidx RecyclerView).
package org.byteam.superadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SuperViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> childViews = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View childView = childViews.get(id);
        if (childView == null) {
            childView = itemView.findViewById(id);
            childViews.put(id, childView);
        }
        return (T) childView;
    }

    public SuperViewHolder setText(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        return this;
    }

    public SuperViewHolder setTextColor(int viewId, int textColor) {
        TextView view = findViewById(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public SuperViewHolder setImageResource(int viewId, int imgResId) {
        ImageView view = findViewById(viewId);
        view.setImageResource(imgResId);
        return this;
    }

    public SuperViewHolder setBackgroundResource(int viewId, int bgRes) {
        View view = findViewById(viewId);
        view.setBackgroundResource(bgRes);
        return this;
    }

    public SuperViewHolder setVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public SuperViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
