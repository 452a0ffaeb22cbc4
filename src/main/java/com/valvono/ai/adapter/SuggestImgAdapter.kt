/*
 * Shows a list of bitmaps, one per row. setImags replaces the held list and notifies a full
 * change, and each bind puts the bitmap at that position into the row's image view.
 */
package com.valvono.ai.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.valvono.ai.R

class SuggestImgAdapter(val context: Context) :
    RecyclerView.Adapter<SuggestImgAdapter.CustomViewHolder>() {

    /**
     * Holds its own copy of the elements, so later changes to the list passed to setImags do not
     * alter what is shown.
     */
    private val imags = ArrayList<Bitmap>()

    override fun getItemCount(): Int {
        return imags.size
    }

    fun setImags(imagList: List<Bitmap>) {
        imags.clear()
        imags.addAll(imagList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.imgAlbum.setImageBitmap(imags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.listitem_suggest_img, parent, false)
        return CustomViewHolder(view)
    }

    class CustomViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        val imgAlbum = rootView.findViewById<ImageView>(R.id.img_album)
    }
}
