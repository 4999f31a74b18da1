/*
 * Shows rewards from three parallel string arrays in a RecyclerView, with headers at position 0.
 * Row n takes index n − 1 of each array, along with its position. The row count follows the reward
 * array alone, so the amount and status arrays must be at least as long, or binding throws
 * ArrayIndexOutOfBoundsException.
 */
package com.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelia.holder.Reward_holder;

import org.json.JSONObject;

public class RewardAdapter extends RecyclerView.Adapter<Reward_holder> {
    private Context con;
    private int res;
    private String[] reward, header, Amount, status;
    private JSONObject jsonObject;

    public RewardAdapter(Context con, int res, String[] header, String[] reward1, String[] Amount1, String[] status1) {
        this.con = con;
        this.res = res;
        this.jsonObject = jsonObject;
        this.header = header;
        this.Amount = Amount1;
        this.reward = reward1;
        this.status = status1;
    }

    @Override
    public Reward_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(res, parent, false);
        return new Reward_holder(con, view, header);
    }

    @Override
    public void onBindViewHolder(Reward_holder holder, int position) {
        if (position > 0) {
            holder.setReward(reward[position - 1], Amount[position - 1], status[position - 1], position);
        } else {
            holder.setHeaders();
        }
    }

    @Override
    public int getItemCount() {
        // One row per reward plus the header row.
        return reward.length + 1;
    }
}
