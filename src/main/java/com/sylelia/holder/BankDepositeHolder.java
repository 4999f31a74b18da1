/*
 * Row holder for a bank-deposit table: the labels are found by name and start out showing the
 * column headers, and setData replaces them with one deposit's fields.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.BankDepositeData;

public class BankDepositeHolder extends RecyclerView.ViewHolder
{
	private String[]headers;
	private TextView[] labels ;
	private Context context;
	public BankDepositeHolder(Context context,
			View itemView, String[] headers) {
		super(itemView);
		this.context = context;
		
		labels = new TextView[headers.length];
		this.headers = headers;
		
		// Label i is the view whose id resource is named lbl(i+1), so the header count must not
		// exceed the lbl views in the row layout.
		for(int i=0;i<headers.length;i++)
		{
			Resources res = context.getResources();
			labels[i] = itemView.findViewById(res.getIdentifier("lbl" + (i + 1), "id",
					context.getPackageName()));
			labels[i].setVisibility( View.VISIBLE);
			labels[i].setText(headers[i]);
			
		}
	}
	/**
	 * Needs at least nine headers; sno fills the first column as text, so 3 shows "3".
	 */
	public void setData(BankDepositeData p,int sno)
	{
		labels[0].setText(sno+"");
		labels[1].setText(p.getAmount());
		labels[2].setText(p.getBankName());
		labels[3].setText(p.getBranchName());
		labels[4].setText(p.getAccNo());
		labels[5].setText(p.getIFSC());
		labels[6].setText(p.getDate1());
		labels[7].setText(p.getStatus());
		labels[8].setText(p.getStatusDate());
	}
	public void setHeaders()
	{
		for(int i=0;i<headers.length;i++)
		{
			labels[i].setText(headers[i]);
		}
	}
}
