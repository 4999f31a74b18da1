/*
 * Row holder for the e-pin tables: issued pins, unused pins, transfer history and transferable
 * pins. The constructor binds labels lbl1 to lblN from the header count and shows the headers;
 * each set method fills its columns, and the unused and transfer variants turn one column into a
 * link that starts the next step.
 */
package com.sylelia.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.EpinData;
import com.android.model.EpinHistory;
import com.android.model.TransferPin;
import com.android.model.UsedEpin;
import com.zalnoto.pinnacleshoppe.R;
import com.zalnoto.pinnacleshoppe.RegistrationActivity;
import com.zalnoto.pinnacleshoppe.TopupActivity;

public class EpinHolder extends RecyclerView.ViewHolder
{
	private String[]headers;
	private TextView[] labels ;
	private int Type = 0;
	private Context context;
	public EpinHolder(Context context,
			View itemView,String[]headers,int Type) 
	{
		super(itemView);
		this.context = context;
		
		labels = new TextView[headers.length];
		this.Type = Type;
		this.headers = headers;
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
	 * Writes seven columns; needs seven or more headers.
	 */
	public void setEpinData(EpinData p)
	{
		labels[0].setText(""+p.getRow());
		labels[1].setText(p.getEPinCode());
		labels[2].setText(p.getEPinAmount());
		labels[3].setText(p.getEPinProduct());
		labels[4].setText(p.getUsedBy());
		labels[5].setText(p.getName());
		labels[6].setText(p.getUsedOn());
	}
	/**
	 * The product text picks the action: text containing "Topup" or "TOPUP" opens TopupActivity,
	 * anything else opens RegistrationActivity, and each receives the pin code under "EPIN". The
	 * match is case-sensitive, so a product named "TopUp" goes to registration.
	 */
	public void setUnusedEpnData(final UsedEpin uep)
	{
		labels[0].setText(""+uep.getRow());
		labels[1].setText(uep.getEPinCode());
		labels[2].setText(uep.getEPinAmount());
		labels[3].setText(uep.getEPinProduct());
	if(uep.getEPinProduct().contains("Topup") || uep.getEPinProduct().contains("TOPUP")){

        labels[4].setText("Topup");
        labels[4].setTextColor(Color.parseColor("#728dbc"));
        labels[4].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent=new Intent(context,TopupActivity.class);
						intent.putExtra(context.getString(R.string.TITLE),"Unused Epin");
						intent.putExtra("EPIN",uep.getEPinCode());
						context.startActivity(intent);

					}
				});

	}else {


        labels[4].setText("Registration");
        labels[4].setTextColor(Color.parseColor("#728dbc"));
        labels[4].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent=new Intent(context,RegistrationActivity.class);
						intent.putExtra(context.getString(R.string.TITLE),"Registration");
						intent.putExtra("EPIN",uep.getEPinCode());
						context.startActivity(intent);

					}
				});
    }

	}
	/**
	 * Writes six columns.
	 */
	public void setHistoryData(EpinHistory eh)
	{
		labels[0].setText(""+eh.getRow());
		labels[1].setText(eh.getDistributorID());
		labels[2].setText(eh.getTransfereTO());
		labels[3].setText(eh.getEPIN());
		labels[4].setText(eh.getDate());
		labels[5].setText(eh.getProduct());
	}
	/**
	 * The context is cast when binding, not on click, so it must implement the TransferPin
	 * interface; tapping column 6 passes this row's TransferPin model to it.
	 */
	public void setTransferEpin(final TransferPin tp)
	{
		final com.android.interfaces.TransferPin click = (com.android.interfaces.TransferPin)context;
		labels[0].setText(""+tp.getSno());
		labels[1].setText(tp.getProduct());
		labels[2].setText(tp.geteTicket());
		labels[3].setText(tp.getDate());
		labels[4].setText(tp.getProduct());

		labels[5].setText("Transfer");
		labels[5].setTextColor(Color.parseColor("#728dbc"));
		labels[5].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				click.transfer(tp);
			}
		});
	}
	/**
	 * Restores header text only; the link colours and listeners set by setUnusedEpnData and
	 * setTransferEpin are left as they are.
	 */
	public void setHeaders()
	{
		for(int i=0;i<headers.length;i++)
		{
			labels[i].setText(headers[i]);
		}
	}
	

}
