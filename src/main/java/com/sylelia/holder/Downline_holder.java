/*
 * Table row holder reused for several downline and level reports. The constructor binds one
 * TextView per header, found by the id names lbl1, lbl2 and so on, and shows the headers; each set
 * method then overwrites a fixed number of those labels with one record's fields, and setHeaders
 * writes the headers back for a header row. The caller picks the set method that matches the
 * report, and the header array needs at least as many entries as that method writes.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.DownlineAllData;
import com.android.model.DownlineData;
import com.android.model.LevelData;
import com.android.model.SingleLegDownline;

public class Downline_holder extends RecyclerView.ViewHolder
{
	private String[]headers;
	private TextView[] labels ;
	private int Type = 0;
	private Context context;
	public Downline_holder(Context context,
			View itemView,String[]headers,int Type) 
	{
		super(itemView);
		this.context = context;
		
		labels = new TextView[headers.length];
		this.Type = Type;
		this.headers = headers;
		// An exception during the lookup ends the loop, leaving the remaining labels null.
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
	 * Writes twelve columns, so it needs twelve or more headers.
	 */
	public void setDownlineData(DownlineData p)
	{
		labels[0].setText(""+p.getSno());
		labels[1].setText(p.getMemberId());
		labels[2].setText(p.getMemberName());
		labels[3].setText(p.getIntroId());
		labels[4].setText(p.getPtotalmembers());
		labels[5].setText(p.getDoj());
		labels[6].setText(p.getPaidDate());
		labels[7].setText(p.getSelfSale());
		labels[8].setText(p.getDownSale());
		labels[9].setText(p.getSelfBvInv());
		labels[10].setText(p.getPtotalBvInv());
		labels[11].setText(p.getAtPercent());
	}
	/**
	 * Writes ten columns; needs ten or more headers.
	 */
	public void setDownlineAllData(DownlineAllData p)
	{
		labels[0].setText(""+p.getSno());
		labels[1].setText(p.getDistributorID());
		labels[2].setText(p.getDistributorName());
		labels[3].setText(p.getSponserID());
		labels[4].setText(p.getTotalSelf());
		labels[5].setText(p.getTotalDown());
		labels[6].setText(p.getCurrSelf());
		labels[7].setText(p.getCurrDown());
		labels[8].setText(p.getStatus());
		labels[9].setText(p.getPaidDate());
		
	}
	/**
	 * Writes eleven columns: serial number, IDs, left and right counts, item, status, green date
	 * and BV figures.
	 */
	public void setLeftTeam(DownlineData p)
	{
		labels[0].setText(p.getSNo()+"");
		labels[1].setText(p.getDistributorID());
		labels[2].setText(p.getDistributorName());
		labels[3].setText(p.getLSponserID());
		labels[4].setText(p.getLCount());
		labels[5].setText(p.getRCount());
		labels[6].setText(p.getItemName());
		labels[7].setText(p.getSTATUS());
		labels[8].setText(p.getGreenDate());
		labels[9].setText(p.getSelfBv());
		labels[10].setText(p.getPtotBv());
		
	}
	/**
	 * Same eleven-column mapping as setLeftTeam.
	 */
	public void setRightTeam(DownlineData p)
	{
		labels[0].setText(p.getSNo()+"");
		labels[1].setText(p.getDistributorID());
		labels[2].setText(p.getDistributorName());
		labels[3].setText(p.getLSponserID());
		labels[4].setText(p.getLCount());
		labels[5].setText(p.getRCount());
		labels[6].setText(p.getItemName());
		labels[7].setText(p.getSTATUS());
		labels[8].setText(p.getGreenDate());
		labels[9].setText(p.getSelfBv());
		labels[10].setText(p.getPtotBv());
	}
	/**
	 * Writes seven columns.
	 */
	public void setLevelData(LevelData p)
	{
		labels[0].setText(""+p.getSno());
		labels[1].setText(p.getBinaryId());
		labels[2].setText(p.getDistributorName());
		labels[3].setText(p.getSponserId());
		labels[4].setText(p.getDoj());
		labels[5].setText(p.getProduct());
		labels[6].setText(p.getPaid());
	}
	/**
	 * Writes only the first four columns, so any further labels keep whatever text they last
	 * showed.
	 */
	public void setSingleLegDownlineData(SingleLegDownline d)
	{
		labels[0].setText(""+d.getSno());
		labels[1].setText(d.getDistributorID());
		labels[2].setText(d.getDistributorName());
		labels[3].setText(d.getPaiddate());
	}
	public void setHeaders()
	{
		for(int i=0;i<headers.length;i++)
		{
			labels[i].setText(headers[i]);
		}
	}
	

}
