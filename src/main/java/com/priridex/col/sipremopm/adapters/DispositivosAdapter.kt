/*
 * Lists Bluetooth-style devices by name and address, with a connect button, a disconnect button or
 * a progress bar per row, chosen by each item's estado string. A click on either button is passed
 * to a ListenerClick together with the item and its current position. The list can be replaced as
 * a whole with setDispositivos. A single state can be changed by address with cambiarEstadoItem,
 * which edits the item in place and rebinds only the affected rows. getDispositivoConectado reads
 * the same list to find the connected entry.
 */
package com.priridex.col.sipremopm.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priridex.col.sipremopm.R
import com.priridex.col.sipremopm.models.forRecyclerView.ItemDispositivo

import java.util.ArrayList

/**
 * The adapter keeps a reference to the ArrayList it is given, not a copy, so edits made in
 * cambiarEstadoItem also change the caller's items.
 */
class DispositivosAdapter(private val miListener: ListenerClick,
                          private var dispositivos: ArrayList<ItemDispositivo>):

    RecyclerView.Adapter<DispositivosAdapter.DispositivosViewHolder>() {

    interface ListenerClick {
        fun clickConectar(item: ItemDispositivo, posicion: Int)
        fun clickDesconectar(item: ItemDispositivo, posicion: Int)
    }

    inner class DispositivosViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /*Campos del layout item_dispositivo_sincronizado.*/
        val txtNombreDisp: TextView = itemView.findViewById(R.id.item_txt_nombre_disp)
        val txtDireccionDisp: TextView = itemView.findViewById(R.id.item_txt_direccion_disp)
        val btnConectar: Button = itemView.findViewById(R.id.item_btn_conectar)
        val btnDesconectar: Button = itemView.findViewById(R.id.item_btn_desconectar)
        val progressBar: ProgressBar = itemView.findViewById(R.id.item_progressbar)

        init {
            btnConectar.setOnClickListener(this)
            btnDesconectar.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // A row being removed or replaced has no position, and its tap is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The clicked view's id selects the callback, and clicks from any other view are
            // ignored.
            when (view.id) {
                R.id.item_btn_conectar -> {
                    // The position is read at click time, so it matches the row's current place in
                    // the list.
                    miListener.clickConectar(dispositivos[adapterPosition], adapterPosition)
                }
                R.id.item_btn_desconectar -> {
                    miListener.clickDesconectar(dispositivos[adapterPosition], adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DispositivosViewHolder {

        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout parameters.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dispositivo_sincronizado, parent, false)
        return DispositivosViewHolder(view)
    }

    override fun onBindViewHolder(holder: DispositivosViewHolder, position: Int) {

        // Only "conectado", "cargando" and "desconectado" set visibility. With any other value a
        // recycled holder keeps whatever buttons its previous item showed.
        val estado = dispositivos[position].estado

        holder.txtNombreDisp.text = dispositivos[position].nombre
        holder.txtDireccionDisp.text = dispositivos[position].direccion

        when(estado){
            "conectado" -> {

                //Si el dispositivo esta conectado, se muestra el boton desconectar.
                holder.btnConectar.visibility = View.GONE
                holder.btnDesconectar.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
            }
            "cargando" -> {

                //Cuando se esta cargando se oculta el boton y se muestra el progressbar.
                holder.btnConectar.visibility = View.GONE
                holder.btnDesconectar.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
            "desconectado" -> {

                //Cuando no hay conexion se muestra el boton de conectar
                holder.btnConectar.visibility = View.VISIBLE
                holder.btnDesconectar.visibility = View.GONE
                holder.progressBar.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {

        return dispositivos.size
    }

    fun setDispositivos(dispositivos: ArrayList<ItemDispositivo>){

        this.dispositivos = dispositivos
        // Rebinds every row, since no finer change information is given.
        notifyDataSetChanged()
    }

    /**
     * Returns the first item whose estado is "conectado", or null when none is.
     */
    fun getDispositivoConectado(): ItemDispositivo? {

        //Devuelve el dispositivo conectado.

        return this.dispositivos.find {
            it.estado == "conectado"
        }
    }

    fun cambiarEstadoItem(direccion: String, estado: String){

        //Selecciona el item del recyclerview que tiene la misma direccion
        //y cambia el estado y su visualizacion

        val cantidad = itemCount
        // The loop does not stop at the first match, so every item with that address is updated.
        // For example, two entries sharing an address would both change state.
        for(pos in 0 until cantidad){

            if(dispositivos[pos].direccion == direccion){

                dispositivos[pos].estado = estado
                dispositivos[pos] = dispositivos[pos]
                // Rebinds just this row, so onBindViewHolder applies the new estado. Setting
                // "cargando", for example, hides both buttons and shows the progress bar.
                notifyItemChanged(pos)
            }
        }
    }
}
