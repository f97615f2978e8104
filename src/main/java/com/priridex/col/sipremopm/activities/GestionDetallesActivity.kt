/*
 * Shows one stored gestion record, chosen by the "nic" extra, in read-only text views, and lets
 * the user print or delete it. onCreate sets up the toolbar, reads nic, fetches the record through
 * the gestion DAO, fills the views only when a record comes back, and then wires the print button.
 * The nic field is the shared state: both the print intent and the delete confirmation act on it.
 * Deletion runs only after the user confirms in a dialog, and the screen then closes.
 */
package com.priridex.col.sipremopm.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.priridex.col.sipremopm.R
import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.databinding.ActivityGestionDetallesBinding
import com.priridex.col.sipremopm.models.forDatabase.Gestion
import timber.log.Timber

class GestionDetallesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGestionDetallesBinding
    /**
     * Stays 0 when the intent carries no extras, so the lookup then runs with key 0.
     */
    private var nic = 0

    private lateinit var db: AppDatabaseManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGestionDetallesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()

        val extras = intent.extras
        extras?.let {
            // getInt returns 0 when the key is absent.
            nic = it.getInt("nic")
        }

        // The !! throws if getInstance returns null, before any lookup runs.
        db = AppDatabaseManager.getInstance(this)!!

        // Indexing the DAO by nic may return null, and in that case the views keep their layout
        // defaults.
        val gestion = db.gestionDao!![nic]
        if (gestion != null) {
            setValoresTextViews(gestion)
        }

        instanceListeners()
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_detalles)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = "Detalles De Gestión"
        }
    }

    private fun setValoresTextViews(gestion: Gestion) {
        binding.apply {
            // Numeric fields go through string templates, while string fields are assigned
            // directly.
            txtIdDetalles.text = "${gestion.id}"
            txtNicDetalles.text = "${gestion.nic}"
            txtNisDetalles.text = "${gestion.nis}"
            txtLatitudDetalles.text = gestion.latitud
            txtLongitudDetalles.text = gestion.longitud
            txtTitularDetalles.text = gestion.titularPago
            txtNombrePersonaContactoDetalles.text = gestion.contacto
            txtCedulaDetalles.text = gestion.cedula
            txtViviendaDetalles.text = gestion.vivienda
            txtTelefonoDetalles.text = gestion.telefono
            txtPagoDatafonoDetalles.text = gestion.datafono
            txtTipoGestionDetalles.text = gestion.tipoGestion
            txtResultadoDetalles.text = gestion.resultado
            txtAnomaliaDetalles.text = gestion.anomalia
            txtValorRecaudadoDetalles.text = gestion.recaudado
            txtLecturaDetalles.text = gestion.lectura
            txtFechaVisitaDetalles.text = gestion.fechaVisita
            txtProximaVisitaDetalles.text = gestion.fechaProxima
            txtHoraVisitaDetalles.text = gestion.horaVisita
            txtVehiculoDetalles.text = gestion.vehiculo
            txtGestorDetalles.text = gestion.gestor
            txtEntidadDetalles.text = gestion.entidad
            txtObservacionesDetalles.text = gestion.observaciones
        }
    }

    private fun instanceListeners() {
        binding.btnPrint.setOnClickListener {
            // Passes only the nic, not the loaded record.
            val intent = Intent(this, PrintActivity::class.java).putExtra("nic", nic)
            startActivity(intent)
            Timber.tag("GestionDetallesActivity").i(": %s", nic)

        }
    }

    /**
     * The View parameter is not read.
     */
    fun clickBorrarGestion(v: View) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage("¿Esta seguro de borrar la gestión?")
            .setPositiveButton("SI") { dialog, id ->
                db.gestionDao!!.borrar(nic)
                // Closes the screen after the delete so the removed record is no longer shown; the
                // NO button has no listener and only dismisses the dialog.
                finish()
            }.setNegativeButton("NO", null)
        val dialog = alertDialog.create()
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in setToolbar.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val parrafoLenght = 74
    }
}
