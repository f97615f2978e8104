/*
 * Shows DatoSuministro title/content pairs in a RecyclerView, one item_datos_suministro row each.
 * The list given to the constructor is held by reference and there is no setter, so changes to it
 * appear only after the owner calls a notify method on this adapter.
 */
package com.priridex.col.sipremopm.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.models.pojos.DatoSuministro;

import java.util.ArrayList;

public class AdaptadorDatosSuministro extends RecyclerView.Adapter<AdaptadorDatosSuministro.DatosSumViewHolder>{

    private String TAG = "AdapterDatosSum";
    private ArrayList<DatoSuministro> datoSuministros;

    public AdaptadorDatosSuministro(ArrayList<DatoSuministro> datoSuministros){
        this.datoSuministros = datoSuministros;
    }


    @NonNull
    @Override
    public DatosSumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_datos_suministro, parent, false);

        return new DatosSumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DatosSumViewHolder holder, int position) {

        holder.txtTitulo.setText(datoSuministros.get(position).getTitulo());
        holder.txtContenido.setText(datoSuministros.get(position).getContenido());



    }

    /**
     * RecyclerView calls this on every layout pass, so this verbose log repeats often.
     */
    @Override
    public int getItemCount() {

        Log.v(TAG, "Tamaño del array "+datoSuministros.size());
        return datoSuministros.size();
    }

    public ArrayList<DatoSuministro> getDatoSuministros() {
        return datoSuministros;
    }

    /**
     * Caches the two text views so binding does not repeat findViewById; these rows have no click
     * handling.
     */
    public class DatosSumViewHolder extends RecyclerView.ViewHolder{
        private TextView txtTitulo;
        private TextView txtContenido;

        public DatosSumViewHolder(@NonNull View itemView) {
            super(itemView);

            txtTitulo = itemView.findViewById(R.id.txt_item_titulo);
            txtContenido = itemView.findViewById(R.id.txt_item_contenido);

        }
    }
}
