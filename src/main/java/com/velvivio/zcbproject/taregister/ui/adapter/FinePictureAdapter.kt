/*
 * Binds a list of image address strings to a RecyclerView, one item_image1_layout row per entry,
 * and loads each address through Glide into that row's iv_item view. Rows read the list by
 * position, and setPictures swaps the whole list at once.
 */
package com.velvivio.zcbproject.taregister.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvivio.zcbproject.taregister.R

/**
 * Shows the pictures of a fine record, one image address a row.
 */
class FinePictureAdapter(private val context: Context, private var pictures: List<String>) :
    RecyclerView.Adapter<FinePictureAdapter.ViewHolder>() {

    /**
     * Keeps the passed list itself rather than copying it, then redraws every row. Later edits to
     * that same list appear only after another notify.
     */
    fun setPictures(list: List<String>) {
        pictures = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image1_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = pictures[position]
        // A recycled row may still show or be loading an earlier picture. An empty address
        // therefore cancels that load and blanks the image instead of leaving a stale one.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(holder.image)
        } else {
            Glide.with(context).clear(holder.image)
            holder.image.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int = pictures.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_item)
    }
}
