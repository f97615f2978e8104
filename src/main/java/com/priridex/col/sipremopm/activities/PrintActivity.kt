/*
 * Shows the Bluetooth printers paired with the phone, lets the user choose one and a printer
 * model, and prints either the acta for the "nic" received in the intent or a test page.
 * refreshListDevices fills two lists in the same order: the BluetoothConnection objects and the
 * rows shown by DispositivosAdapter. A row's connect click uses its position to pick the matching
 * connection into selectedDevice, and the print and test buttons refuse to run while
 * selectedDevice is null. Every Bluetooth action goes through checkBluetoothPermissions, which
 * keeps the pending callback in a field and asks for one missing permission at a time.
 * onRequestPermissionsResult repeats the check after each grant until the callback can run.
 */
package com.priridex.col.sipremopm.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.priridex.col.sipremopm.R
import com.priridex.col.sipremopm.adapters.DispositivosAdapter
import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.databinding.ActivityPrintBinding
import com.priridex.col.sipremopm.models.forRecyclerView.ItemDispositivo
import com.priridex.col.sipremopm.print.AsyncPrinterManager
import sas.sipremcol.co.utils.ui.adapter.complexSpinner.GenericSpinnerAdapter
import sas.sipremcol.co.utils.ui.adapter.itemComplex.ItemComplex

class PrintActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and handed only to the AsyncPrinterManager built there.
     */
    private lateinit var dbManager: AppDatabaseManager

    /**
     * Row models given to the adapter; refreshListDevices swaps in a new list through
     * setDispositivos instead of changing this one in place.
     */
    private var listaDispositivos: ArrayList<ItemDispositivo>? = null
    private var listDevices: ArrayList<BluetoothConnection>? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Request code of the enable-Bluetooth intent; onActivityResult matches it before listing
     * again.
     */
    private val REQUEST_BLUETOOTH = 462
    /**
     * Stays 0 when the intent has no extras, because Bundle.getInt returns 0 for a missing key.
     */
    private var nic = 0
    private var adapterDispositivos: DispositivosAdapter? = null

    /**
     * Work to run once every Bluetooth permission this Android version needs is held.
     */
    interface OnBluetoothPermissionsGranted {
        fun onPermissionsGranted()
    }

    /**
     * Null means no printer is chosen. connectDeviceNew sets it, disconnectDevice clears it, and a
     * refresh leaves it unchanged.
     */
    var selectedDevice: BluetoothConnection? = null

    /**
     * Request codes, one for each permission, so onRequestPermissionsResult can tell its own
     * requests from others.
     */
    val PERMISSION_BLUETOOTH = 1
    val PERMISSION_BLUETOOTH_ADMIN = 2
    val PERMISSION_BLUETOOTH_CONNECT = 3
    val PERMISSION_BLUETOOTH_SCAN = 4
    lateinit var binding: ActivityPrintBinding

    public var asyncPrinterManager: AsyncPrinterManager? = null
    /**
     * Holds only the latest callback, because each checkBluetoothPermissions call overwrites it;
     * if two requests overlap, only the newer callback runs.
     */
    public var onBluetoothPermissionsGranted: OnBluetoothPermissionsGranted? = null
    /**
     * Paired printers are listed again every time the activity returns to the foreground with
     * Bluetooth on, so pairings made meanwhile appear. With Bluetooth off, onCreate and the
     * refresh button ask to enable it, so a declined request is not repeated here. From Android 12
     * the list needs BLUETOOTH_CONNECT, which onCreate asks for.
     */
    override fun onResume() {
        super.onResume()
        if (bluetoothAdapter?.isEnabled == true && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)) this.refreshListDevices()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrintBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Any exception during setup is printed, and the steps after it are skipped, so the screen
        // can be left with some buttons not wired.
        try {
            val extras = intent.extras
            if (extras != null) {
                extras.getInt("nic")
            }
            if (extras != null) {
                // Read before the printer manager is built, because the manager receives nic once
                // at construction.
                nic = extras.getInt("nic")
            }
            setSupportActionBar(binding.toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.title = "Imprimir acta"
                actionBar.setDisplayHomeAsUpEnabled(true)
            }


            dbManager = AppDatabaseManager.getInstance(this)


            asyncPrinterManager = AsyncPrinterManager(dbManager, nic, this)


            // Created before the adapter, which takes this list with !!.
            listaDispositivos = ArrayList()
            listDevices=ArrayList<BluetoothConnection>()



            // Position 0, the generic model, is what the spinner shows selected until the user
            // picks another.
            val spinnerList = getSpinnerList()
            binding.spinnerModel.adapter = GenericSpinnerAdapter(this, spinnerList)

            // Connect passes the row position so the connection can be taken from listDevices;
            // disconnect needs only the row's address.
            val listener = object : DispositivosAdapter.ListenerClick {
                override fun clickConectar(
                    item: ItemDispositivo,
                    posicion: Int
                ) {
                    connectDeviceNew(item, posicion)
                }

                override fun clickDesconectar(
                    item: ItemDispositivo,
                    posicion: Int
                ) {
                    disconnectDevice(item)
                }


            }
            adapterDispositivos = DispositivosAdapter(listener, listaDispositivos!!)
            val layoutManager = LinearLayoutManager(this)
            binding.recyclerViewWithStates.instanceRecyclerView(false,
                adapterDispositivos, layoutManager, null, true, "Cargando dispositivos")


            // Null on a device without Bluetooth; refreshListDevices reads the adapter again and
            // shows textAlert in that case.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()




            // The list is read through the permission chain, so a missing permission is asked for
            // before the paired devices are read.
            val listarDispositivos = object : OnBluetoothPermissionsGranted {
                override fun onPermissionsGranted() {
                    refreshListDevices()
                }
            }
            binding!!.buttonRefresh.setOnClickListener { v -> checkBluetoothPermissions(listarDispositivos) }

            binding!!.buttonPrint.setOnClickListener(View.OnClickListener {
                // Without a chosen printer, only the toast appears and no permission is requested.
                if (selectedDevice == null) {
                    Toast.makeText(
                        this@PrintActivity,
                        "Debe conectarse a un dispositivo primero",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnClickListener
                }
                checkBluetoothPermissions(object :
                    OnBluetoothPermissionsGranted {
                    override fun onPermissionsGranted() {
                        // Safe because getSpinnerList fills the spinner only with ItemComplex; its
                        // codigo is passed as the printer model.
                        val itemComplex = binding!!.spinnerModel.selectedItem as ItemComplex
                        asyncPrinterManager?.printActa(
                            selectedDevice,
                            itemComplex.codigo
                        )
                    }
                })
            })

            binding!!.buttonTest.setOnClickListener(View.OnClickListener {
                if (selectedDevice == null) {
                    Toast.makeText(
                        this@PrintActivity,
                        "Debe conectarse a un dispositivo primero",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnClickListener
                }
                checkBluetoothPermissions(object :
                    OnBluetoothPermissionsGranted {
                    override fun onPermissionsGranted() {
                        val itemComplex = binding!!.spinnerModel.selectedItem as ItemComplex
                        // Uses a separate AsyncPrinterManager from the utils package, built with
                        // an empty list, so the test page involves neither nic nor the database.
                        sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager.AsyncPrinterManager(ArrayList(), this@PrintActivity).printTest(selectedDevice, itemComplex.codigo)
                    }
                })
            })

            // When permissions are already held, onResume runs right after this and lists the
            // devices a second time; the second result replaces the first.
            checkBluetoothPermissions(listarDispositivos)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the connection at the tapped row's position; tapping the third row (posicion 2)
     * selects listDevices[2]. The connection is stored, not opened: no connect call is made here.
     * The selection runs on a background thread, then the row is marked "conectado" by its address
     * and a toast is shown on the UI thread.
     */
    private fun connectDeviceNew(
        device: ItemDispositivo,
        posicion: Int
    ) {
        checkBluetoothPermissions(object :
            OnBluetoothPermissionsGranted {
            override fun onPermissionsGranted() {



                Thread {
                    try {

                        // An out-of-range position makes get throw; the catch below prints it, so
                        // no row changes and no toast appears.
                        selectedDevice = listDevices?.get(posicion)


                        // Adapter and Toast calls must run on the main thread, not this worker
                        // thread.
                        runOnUiThread {
                            adapterDispositivos?.cambiarEstadoItem(
                                device.direccion, "conectado"
                            )
                            Toast.makeText(
                                this@PrintActivity,
                                "Dispositivo conectado",
                                Toast.LENGTH_SHORT
                            ).show()
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()

            }

        })
    }

    /**
     * Only the row label and selectedDevice change; the BluetoothConnection object itself is not
     * touched.
     */
    private fun disconnectDevice(item: ItemDispositivo) {
        adapterDispositivos?.cambiarEstadoItem(item.direccion, "desconectado")
        selectedDevice = null
    }


    /**
     * Handles three cases. With no adapter, textAlert is shown. With Bluetooth off, the enable
     * dialog opens and the list is read later by onActivityResult or onResume. With Bluetooth on,
     * both lists are rebuilt in the same order: two paired printers A and B give listDevices [A,
     * B] and rows [A, B], each "desconectado".
     */
    private fun refreshListDevices() {
        binding.recyclerViewWithStates.showLoadingView("Cargando dispositivos")
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter != null) {
            binding.textAlert.setVisibility(View.GONE)

            if (bluetoothAdapter!!.isEnabled) {
                val connection =
                    BluetoothPrintersConnections()
                val bluetoothPrintersLista = connection.list
                // A null result shows the empty view; an empty array instead passes on, giving an
                // empty list in the adapter.
                if (bluetoothPrintersLista != null) {
                    listaDispositivos = ArrayList()
                    // Keep connections aligned with the list positions shown in the adapter
                    listDevices = ArrayList()
                    for (conexion in bluetoothPrintersLista) {


                        listDevices?.add(conexion)
                        listaDispositivos?.add(
                            ItemDispositivo(
                                conexion.device.name,
                                conexion.device.address,
                                "desconectado"
                            )
                        )

                    }

                    adapterDispositivos?.setDispositivos(listaDispositivos!!)

                } else {
                    binding.recyclerViewWithStates.showEmptyView("No hay dispositivos",
                        "Sin dispositivos emparejados para ser listados", R.drawable.ic_refresh)
                    // Returns early so the showRecyclerView call at the end does not hide the
                    // empty view.
                    return
                }
            } else {
                val activo_bl = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(
                    activo_bl,
                    REQUEST_BLUETOOTH
                )
            }
        } else {
            binding.textAlert.setVisibility(View.VISIBLE)
        }
        // Reached in every case except the null list, including right after the enable dialog
        // opens.
        binding.recyclerViewWithStates.showRecyclerView()
    }


    /**
     * The codigo values are the model keys that the print and test buttons pass on; the text is
     * the label shown.
     */
    private fun getSpinnerList(): ArrayList<ItemComplex> {
        val spinnerList = ArrayList<ItemComplex>()

        spinnerList.add(ItemComplex().apply {
            textPrimary = "Genérica - 88MM"
            codigo = "generic"
        })

        spinnerList.add(ItemComplex().apply {
            textPrimary = "XPrinter P300 - 88MM"
            codigo = "Xprinter-P300"
        })

        return spinnerList
    }

    /**
     * Below Android 12 it checks BLUETOOTH and then BLUETOOTH_ADMIN; from Android 12 it checks
     * BLUETOOTH_CONNECT and then BLUETOOTH_SCAN. Each call asks for at most one permission. On
     * Android 12 with neither granted, the first call asks for CONNECT (code 3), granting it asks
     * for SCAN (code 4), and granting that runs the callback. A denial stops the chain, and the
     * callback never runs.
     */
    fun checkBluetoothPermissions(
        onBluetoothPermissionsGranted: OnBluetoothPermissionsGranted,
    ) {
        // Kept in the field so onRequestPermissionsResult can continue the chain with the same
        // callback.
        this.onBluetoothPermissionsGranted = onBluetoothPermissionsGranted


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH,
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.BLUETOOTH),
                PERMISSION_BLUETOOTH
            )


        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_ADMIN,
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.BLUETOOTH_ADMIN),
                PERMISSION_BLUETOOTH_ADMIN
            )


        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT,
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                PERMISSION_BLUETOOTH_CONNECT
            )


        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_SCAN,
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.BLUETOOTH_SCAN),
                PERMISSION_BLUETOOTH_SCAN
            )


        } else {
            onBluetoothPermissionsGranted?.onPermissionsGranted()

        }
    }

    /**
     * The toolbar's up arrow closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {

            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lists again only when the user accepted the enable request and Bluetooth is on; a refusal
     * leaves the screen as it was.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_BLUETOOTH) {
            // A local copy lets Kotlin smart-cast the mutable field to non-null.
            val bluetoothAdapter = bluetoothAdapter
            if (bluetoothAdapter != null) {
                if (bluetoothAdapter.isEnabled) {

                    this.refreshListDevices()
                }
            }
        }
    }


    /**
     * Only grantResults[0] is read, because each request asks for a single permission. A denial,
     * or an empty result from a cancelled dialog, ends the chain here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Check again so the next missing permission is requested, or the callback runs
            if (requestCode == PERMISSION_BLUETOOTH || requestCode == PERMISSION_BLUETOOTH_ADMIN || requestCode == PERMISSION_BLUETOOTH_CONNECT || requestCode == PERMISSION_BLUETOOTH_SCAN) {
                // The field cannot be null here, since these request codes are only sent after
                // checkBluetoothPermissions has set it.
                this.checkBluetoothPermissions(this.onBluetoothPermissionsGranted!!)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
