/*
 * Fills an ArrayAdapter-backed list with ComplainData records, one row per complaint showing nine
 * fields. Each row is inflated once from the given layout, and its TextViews are cached in a
 * Holder kept as the view's tag. Recycled rows then skip the findViewById lookups and are only
 * refilled.
 */
package com.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.model.ComplainData;
import com.zalnoto.pinnacleshoppe.R;

import java.util.ArrayList;

public class ComplainAdapter extends ArrayAdapter {
    private int res;
    private ArrayList<ComplainData> arrls;
    private LayoutInflater inflater;
    private Context con;

    public ComplainAdapter(Context con, int res, ArrayList<ComplainData> arrls) {
        super(con, res, arrls);

        this.con = con;
        this.res = res;
        this.arrls = arrls;
        inflater = LayoutInflater.from(this.con);
    }

    @NonNull
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Holder holder = null;
        // A null view means no recycled row is available. A non-null view was created here earlier
        // and already carries its Holder tag.
        if (view == null) {
            view = inflater.inflate(res, parent, false);
            holder = new Holder();

            holder.sno = view.findViewById(R.id.sno);
            holder.token = view.findViewById(R.id.tokenno);
            holder.name = view.findViewById(R.id.name);
            holder.email = view.findViewById(R.id.email);
            holder.mobile = view.findViewById(R.id.mobile);
            holder.nature = view.findViewById(R.id.nature);
            holder.subject = view.findViewById(R.id.subject);
            holder.complain = view.findViewById(R.id.complain);
            holder.status = view.findViewById(R.id.status);

            view.setTag(holder);

        } else {
            holder = (Holder) view.getTag();
        }

        ComplainData cd = arrls.get(position);
        // Appending "" turns every value into a String, so the CharSequence form of setText is
        // used whatever the getter returns, and a null value shows as the text null.
        holder.sno.setText(cd.getSno() + "");
        holder.token.setText(cd.getToken() + "");
        holder.name.setText(cd.getName() + "");
        holder.email.setText(cd.getEmail() + "");
        holder.mobile.setText(cd.getMobile() + "");
        holder.nature.setText(cd.getNature() + "");
        holder.subject.setText(cd.getSubject() + "");
        holder.complain.setText(cd.getComplain() + "");
        holder.status.setText(cd.getStatus() + "");

        return view;
    }

    /**
     * Holds the cached TextViews of one row and is attached to that row with setTag.
     */
    private class Holder {
        public TextView sno, token, name, email, mobile, nature, subject, complain, status;
    }
}
