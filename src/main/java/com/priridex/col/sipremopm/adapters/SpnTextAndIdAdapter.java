/*
 * Feeds a Spinner from TextAndId items, showing each item's text with a "Seleccione" entry forced
 * to position 0. getView draws the closed spinner with the platform dropdown item layout, and
 * getDropDownView draws the open list with item_texto. getItem and getCount read this.items, so
 * the spinner shows whatever list setItems last received.
 */
package com.priridex.col.sipremopm.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.List;

public class SpnTextAndIdAdapter extends ArrayAdapter<TextAndId> {

    private List<TextAndId> items;
    private Context context;


    public SpnTextAndIdAdapter(Context context, List<TextAndId> items) {
        super(context, R.layout.item_texto,items);
        this.items = items;
        // The placeholder is inserted into the caller's own list, so that list must be mutable and
        // real items start at index 1.
        items.add(0,new TextAndId("Seleccione"));
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item = inflater.inflate(android.R.layout.simple_spinner_dropdown_item,parent,false);

        TextView textview = item.findViewById(android.R.id.text1);
        textview.setText(items.get(position).getText());

        return item;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item = inflater.inflate(R.layout.item_texto,parent,false);

        TextView textview = item.findViewById(R.id.item_texto);
        textview.setText(items.get(position).getText());

        return item;
    }


    @Override
    public TextAndId getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * This also prepends the placeholder, so passing the list that the constructor already
     * received adds a second one: [A, B] becomes [Seleccione, A, B] and then [Seleccione,
     * Seleccione, A, B].
     */
    public void setItems(List<TextAndId> items){
        this.items = items;
        items.add(0,new TextAndId("Seleccione"));
        this.notifyDataSetChanged();
    }
}
