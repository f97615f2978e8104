/*
 * Binds a list of ClienteRecyclerView rows into item_clientes cards for a RecyclerView and reports
 * taps through ListenerClickCampana. onCreateViewHolder inflates a card, and its holder looks up
 * the text views once. onBindViewHolder fills those views from the list entry at the given
 * position and colors the vertical bar by the gestionado flag. The list is held by reference, so
 * setClientes or a notify call is needed for changes to show.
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
import com.priridex.col.sipremopm.models.forRecyclerView.ClienteRecyclerView;

import java.util.ArrayList;

public class AdaptadorClientes extends RecyclerView.Adapter<AdaptadorClientes.ClientesViewHolder> {

    private String TAG = "AdaptadorClientes";

    /**
     * Set once in the constructor and called from the holder's onClick with the row's adapter
     * position.
     */
    private ListenerClickCampana miListener;

    private ArrayList<ClienteRecyclerView> clientes;

    public AdaptadorClientes(ArrayList<ClienteRecyclerView> clientes, ListenerClickCampana listenerClickCampana) {
        this.clientes = clientes;
        miListener = listenerClickCampana;
    }

    @NonNull
    @Override
    public ClientesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the layout params of item_clientes apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clientes,parent,false);

        return new ClientesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientesViewHolder holder, final int position) {

        // String concatenation turns these values into text before they reach setText.
        holder.txtNic.setText(""+clientes.get(position).getNic());
        holder.txtDeuda.setText(""+clientes.get(position).getDeudaEnergia());
        holder.txtImporte.setText(""+clientes.get(position).getImporte());
        holder.txtMedidor.setText(clientes.get(position).getMedidor());
        holder.txtDireccion.setText(clientes.get(position).getDireccion());
        holder.txtCliente.setText(clientes.get(position).getCliente());
        // Only the exact string "1" marks a client as managed and gives a green bar; null, "0" or
        // any other value gets colorAccent. Every path sets a color, so a recycled holder never
        // keeps the previous row's color.
        String gestionado = clientes.get(position).getGestionado();

        if(gestionado != null){
            if(gestionado.equals("1")){
                Log.v(TAG, "nic "+clientes.get(position).getNic());
                holder.lineaVertical.setBackgroundResource(R.color.verde);
            }
            else{
                holder.lineaVertical.setBackgroundResource(R.color.colorAccent);
            }
        }
        else{
            holder.lineaVertical.setBackgroundResource(R.color.colorAccent);
        }

    }

    @Override
    public int getItemCount() {
        return clientes.size();
    }

    public ArrayList<ClienteRecyclerView> getClientes() {
        return clientes;
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change animation.
     */
    public void setClientes(ArrayList<ClienteRecyclerView> clientes) {
        this.clientes = clientes;
        notifyDataSetChanged();
    }

    public class ClientesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView txtNic;
        public TextView txtDeuda;
        public TextView txtImporte;
        public TextView txtMedidor;
        public TextView txtDireccion;
        public TextView txtCliente;
        public View lineaVertical;

        public ClientesViewHolder(@NonNull View itemView) {
            super(itemView);

            txtNic = itemView.findViewById(R.id.txt_item_nic);
            txtDeuda = itemView.findViewById(R.id.txt_item_deuda);
            txtImporte = itemView.findViewById(R.id.txt_item_importe);
            txtMedidor = itemView.findViewById(R.id.text_item_medidor);
            txtDireccion = itemView.findViewById(R.id.txt_item_direccion);
            txtCliente = itemView.findViewById(R.id.txt_item_cliente);
            lineaVertical = itemView.findViewById(R.id.linea_vertical);
            // The whole card is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The listener fires only when the clicked view's id is layout_item_cliente, so the
            // root of item_clientes must carry that id. getAdapterPosition can be NO_POSITION
            // while the list is being relaid out.
            if(v.getId() == R.id.layout_item_cliente){
                miListener.onClickItem(v, getAdapterPosition());
            }

        }
    }


    /**
     * Callback for a tapped row; codigo receives the adapter position, not a client code.
     */
    public interface ListenerClickCampana{
        void onClickItem(View v, int codigo);
    }
}
