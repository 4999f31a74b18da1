/*
 * Holder for direct-downline rows in which the member ID is a link. The constructor binds labels
 * lbl1 to lblN and shows the headers; setDownlineData fills twelve columns and makes label 1 open
 * DownlineDirectActivity1 for that member, and setHeaders turns the row back into plain header
 * text.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.DownlineData1;
import com.zalnoto.pinnacleshoppe.DownlineDirectActivity1;

public class Downline_holder1 extends RecyclerView.ViewHolder
{
	private String[]headers;
	private TextView[] labels ;
	private int Type = 0;
	private Context context;
	public Downline_holder1(Context context,
			View itemView,String[]headers,int Type) 
	{
		super(itemView);
		this.context = context;
		
		labels = new TextView[headers.length];
		this.Type = Type;
		this.headers = headers;
		try
		{
			for(int i=0;i<headers.length;i++)
			{
				Resources res = context.getResources();
				labels[i] = itemView.findViewById(res.getIdentifier("lbl" + (i + 1), "id",
						context.getPackageName()));
				labels[i].setVisibility( View.VISIBLE);
				labels[i].setText(headers[i]);
				
			}
		}catch(Exception e){e.fillInStackTrace();}
	}
	/**
	 * Needs twelve or more headers. The click passes the member ID under "Memberid",
	 * "UserDownlineDirect" under "url_part" and "0" under "type" to the next screen.
	 */
	public void setDownlineData(final DownlineData1 dd)
	{
		labels[0].setText(""+dd.getSno());
		labels[1].setText(dd.getMemberId());
		labels[2].setText(dd.getMemberName());
		labels[3].setText(dd.getIntroId());
		labels[4].setText(dd.getPtotalmembers());
		labels[5].setText(dd.getDoj());
		labels[6].setText(dd.getPaidDate());
		labels[7].setText(dd.getSelfSale());
		labels[8].setText(dd.getDownSale());
		labels[9].setText(dd.getSelfBvInv());
		labels[10].setText(dd.getPtotalBvInv());
		labels[11].setText(dd.getOnPromotion());

		// The colour and the click listener are set on each bind; setHeaders clears both.
		labels[1].setTextColor(Color.parseColor("#05058f"));

		labels[1].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent in=new Intent(context,DownlineDirectActivity1.class);
				in.putExtra("Memberid",dd.getMemberId());
				in.putExtra("url_part","UserDownlineDirect");
				in.putExtra("type","0");
				context.startActivity(in);
			}
		});

	}

	public void setHeaders()
	{
		for(int i=0;i<headers.length;i++)
		{
			labels[i].setText(headers[i]);
		}
		// Label 1 takes label 0's colour list, so a recycled row used as a header looks like the
		// other header cells.
		labels[1].setTextColor(labels[0].getTextColors());
		labels[1].setOnClickListener(null);
	}
	

}
