/*
 * Wraps a RecyclerView row view without binding any data to it.
 */
package com.sylelia.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AlbumHolder extends RecyclerView.ViewHolder
{
	public AlbumHolder(View view)
	{
		super(view);
	}
}
