/*
 * Shows LeveInfoData records under a header row in a RecyclerView through LevelHolder, which
 * receives the header strings. Row 0 is bound as headers and row i as list entry i - 1, giving one
 * more row than the list has entries.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.model.LeveInfoData;

import java.util.ArrayList;

public class LevelAdapter extends RecyclerView.Adapter<LevelHolder> {

    private ArrayList arrls;
    private Context con;
    private int res;
    private int type;
    private String[] header;

    public LevelAdapter(Context con, int res, ArrayList arrls, String[] header) {
        this.con = con;
        this.res = res;
        this.arrls = arrls;
        this.type = type;
        this.header = header;
    }

    @Override
    public LevelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new LevelHolder(con, view, header);
    }

    @Override
    public void onBindViewHolder(LevelHolder holder, int i) {
        if (i > 0) {

            // The switch has only case 0, which binds the entry with setLevelInfo; any other value
            // of type leaves data rows unbound here.
            switch (type) {
                case 0:
                    holder.setLevelInfo((LeveInfoData)arrls.get(i-1));
                    System.out.print("adatptersatae--"+arrls);
                    break;
            }
        } else
            holder.setHeaders();
    }

    @Override
    public int getItemCount() {
        return arrls.size()+1;
    }
}
