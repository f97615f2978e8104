/*
 * Lists Gestion records as item_gestiones rows in a RecyclerView, showing NIC, amount collected,
 * payment date, observations and payment holder. Binding reads the record at the given position.
 * setGestiones replaces the list and redraws all rows. Taps go to ListenerClickGestion with the
 * adapter position, but only when the clicked view's id matches layout_item_cliente.
 */
package com.priridex.col.sipremopm.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;

import java.util.ArrayList;

public class AdaptadorGestiones extends RecyclerView.Adapter<AdaptadorGestiones.GestionesViewHolder> {

    private String TAG = "AdaptadorGestiones";

    private ListenerClickGestion miListener;

    private ArrayList<Gestion> gestiones;

    public AdaptadorGestiones(ArrayList<Gestion> gestiones, ListenerClickGestion miListener) {
        this.gestiones = gestiones;
        this.miListener = miListener;
    }

    @NonNull
    @Override
    public GestionesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gestiones, parent, false);

        return new GestionesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GestionesViewHolder holder, int position) {
        // The record is read once and reused for every field.
        Gestion g = gestiones.get(position);
        holder.txtNic.setText(""+g.getNic());
        holder.txtRecaudo.setText(g.getRecaudado());
        holder.txtFechaPago.setText(g.getFechaPago());
        String obs = g.getObservaciones();
        // An empty observations string shows the placeholder "Observaciones" instead of a blank
        // line; isEmpty needs obs to be non-null.
        holder.txtObservaciones.setText(obs.isEmpty() ? "Observaciones" : obs);
        holder.txtCliente.setText(g.getTitularPago());
    }

    @Override
    public int getItemCount() {
        return gestiones.size();
    }

    public ArrayList<Gestion> getGestiones() {
        return gestiones;
    }

    /**
     * Swaps in the new list and redraws every row.
     */
    public void setGestiones(ArrayList<Gestion> gestiones) {
        this.gestiones = gestiones;
        notifyDataSetChanged();
    }

    public class GestionesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtNic;
        public TextView txtRecaudo;
        public TextView txtFechaPago;
        public TextView txtObservaciones;
        public TextView txtCliente;
        public View lineaVertical;

        public GestionesViewHolder(@NonNull View itemView) {
            super(itemView);

            txtNic = itemView.findViewById(R.id.txt_item_nic_gestion);
            txtRecaudo = itemView.findViewById(R.id.txt_item_recaudo_gestion);
            txtFechaPago = itemView.findViewById(R.id.text_item_fecha_pago_gestion);
            txtObservaciones = itemView.findViewById(R.id.txt_item_observaciones_gestion);
            txtCliente = itemView.findViewById(R.id.txt_item_cliente_gestion);
            // The whole row is the click target.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The check uses layout_item_cliente, the same id the client adapter uses, so the root
            // view of item_gestiones needs that id for taps to reach the listener.
            if (v.getId() == R.id.layout_item_cliente) {
                miListener.onClickItem(v, getAdapterPosition());
            }
        }
    }

    /**
     * codigo carries the adapter position of the tapped row.
     */
    public interface ListenerClickGestion {
        void onClickItem(View v, int codigo);
    }
}
