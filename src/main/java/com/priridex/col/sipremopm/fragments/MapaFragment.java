/*
 * Shows campaign records from the local database as markers on a Google map, with a bottom panel
 * giving details of the customer whose marker was tapped. onCreateView inflates the layout, finds
 * the nested map fragment and asks for the map asynchronously. onMapReady then registers the
 * marker and map click listeners, loads the markers and reports their count to the host activity.
 * Tapping a marker fills the panel and slides it up, tapping the map lowers its bounds again, and
 * tapping the panel opens FormularioActivity for that NIC. The options menu adds a NIC search over
 * the loaded markers and a location toggle that checks permissions and GPS first.
 */
package com.priridex.col.sipremopm.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.activities.FormularioActivity;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.Campana;
import com.priridex.col.sipremopm.models.forRecyclerView.ClienteRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MapaFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
                                                        GoogleMap.OnMapClickListener{
    /**
     * Implemented by the host activity to learn how many markers were placed after each load.
     */
    public interface ComunicadorConActivity{
        void cambioNumeroDeMarcadores(int numeroMarcadores);
    }
    private MapFragment fragmentMapa;
    /**
     * Markers added by the last actualizarMarcadores run; the search listener walks this list, and
     * each reload replaces it.
     */
    private ArrayList<Marker> marcadoresEnMapa;
    private GoogleMap googleMap;
    private ComunicadorConActivity comunicadorConActivity;
    private TextView txtNic, txtDeuda, txtImporte, txtMedidor, txtDireccion, txtNombreCliente;
    private LinearLayout layoutCliente;
    private AppDatabaseManager db;
    /**
     * layoutFueAnimado is true while the panel's bounds sit in the raised position;
     * posicionActivada mirrors whether my-location is currently enabled on the map.
     */
    private boolean layoutFueAnimado, posicionActivada;
    private MenuItem itemMiPosicion;
    /**
     * Pixel distance the panel was last raised by, kept so its bounds can be lowered by the same
     * amount later.
     */
    private int posicionDestinoAnimY;
    private View lineaVertical;
    //----------------------------------------------------------------------------------------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //* Se le indica a la activity que este fragment usara el menu
        setHasOptionsMenu(true);
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement the interface, the cast throws and the field stays
        // null; both onAttach overloads do the same, so whichever one runs sets it.
        try {
            comunicadorConActivity = (ComunicadorConActivity) context;
        }catch(Exception e){
            //* Si la activity no implementa ComunicadorConActivity se ignora
        }
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            comunicadorConActivity = (ComunicadorConActivity) activity;
        }catch(Exception e){
            //* Si la activity no implementa ComunicadorConActivity se ignora
        }
    }
    //----------------------------------------------------------------------------------------------
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mapa, container, false);

        // These fields are reset on every view creation, so the marker list and the panel flag
        // start fresh whenever the view is rebuilt.
        db = AppDatabaseManager.getInstance(getContext());
        marcadoresEnMapa = new ArrayList<>();
        layoutFueAnimado = false;
        posicionActivada = false;
        // The map fragment is looked up by id in the activity's framework fragment manager, not in
        // this fragment's child manager.
        fragmentMapa = (MapFragment) getActivity().getFragmentManager().findFragmentById(R.id.mapa_fragment);
        lineaVertical = v.findViewById(R.id.linea_vertical_mapa);
        txtNic = v.findViewById(R.id.txt_mapa_nic);
        txtDeuda = v.findViewById(R.id.txt_mapa_deuda);
        txtImporte = v.findViewById(R.id.txt_mapa_importe);
        txtMedidor = v.findViewById(R.id.txt_mapa_medidor);
        txtDireccion = v.findViewById(R.id.txt_mapa_direccion);
        txtNombreCliente = v.findViewById(R.id.txt_mapa_cliente);
        layoutCliente = v.findViewById(R.id.layout_descripcion_cliente_mapa);
        layoutCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(txtNic != null){
                    // The NIC shown in the panel, written by setDatosCliente, is parsed back to an
                    // int and sent under the "nic" extra.
                    String textoNic = txtNic.getText().toString().trim();
                    Intent myIntent = new Intent(getContext(), FormularioActivity.class);
                    myIntent.putExtra("nic", Integer.parseInt(textoNic));
                    startActivity(myIntent);
                }
            }
        });

        // onMapReady is called back later, once the map is available; until then googleMap stays
        // null, which the menu and search code check for.
        fragmentMapa.getMapAsync(this);

        return v;
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Fixed initial camera target at zoom 5; actualizarMarcadores moves the camera again if a
        // record with coordinates exists.
        LatLng perrillo = new LatLng(4.0081794,-75.2522645);

        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(perrillo,5));

        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnMapClickListener(this);

        actualizarMarcadores();
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.manu_fragment_mapa, menu);

        // Kept so the location toggle can swap its icon.
        itemMiPosicion = menu.findItem(R.id.item_mi_posicion);
        //* Configuracion de la barra de busqueda
        {
            MenuItem itemBuscar = menu.findItem(R.id.item_buscar_marker);
            SearchView searchView = (SearchView) itemBuscar.getActionView();
            searchView.setQueryHint("Buscar por nic...");
            searchView.setOnQueryTextListener(new BuscadorMarker());
        }
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.item_mi_posicion){
            if(googleMap != null){
                // Both fine and coarse location must already be granted; otherwise permissions are
                // requested and nothing is toggled on this tap, so the user has to tap again after
                // granting.
                if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContext()),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if(estaGpsActivado()){
                        // The icon, the enable call and the toast all read the old value of
                        // posicionActivada, and only then is it flipped; with it false, location
                        // is enabled, the toast says activada and the flag becomes true.
                        itemMiPosicion.setIcon(posicionActivada ? R.drawable.ic_on_mi_posicion :
                                R.drawable.ic_off_mi_posicion);
                        googleMap.setMyLocationEnabled(!posicionActivada);
                        Toast.makeText(getContext(), "Posición "+(posicionActivada ? "desactivada" : "activada"), Toast.LENGTH_SHORT).show();
                        posicionActivada = !posicionActivada;
                    }else{
                        mandarActivarGps();
                    }
                }else{
                    pedirPermisosPosicionamiento();
                }
            }else{
                Toast.makeText(getContext(), "Mapa cargando...", Toast.LENGTH_SHORT).show();
            }

            // The item is consumed whether or not the toggle happened.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //----------------------------------------------------------------------------------------------
    private boolean estaGpsActivado(){
        // Only the GPS provider counts: network location alone gives false, as does a missing
        // location service.
        LocationManager manager = (LocationManager) getContext().getSystemService( Context.LOCATION_SERVICE );
        if(manager != null)
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return false;
    }
    //----------------------------------------------------------------------------------------------
    private void mandarActivarGps(){
        // Non-cancelable dialog whose positive button opens the system location settings while the
        // negative one just closes it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder
                .setMessage("Debe activar el GPS")
                .setCancelable(false)
                .setPositiveButton("Ir a ajustes", new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int id) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Volver",null);
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }
    //----------------------------------------------------------------------------------------------
    private void pedirPermisosPosicionamiento(){
        // Phone state is requested along with the two location permissions; the result goes to the
        // host activity under request code 12345.
        String[] permisos = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE};
        ActivityCompat.requestPermissions(getActivity(), permisos, 12345);
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers get their NIC as tag in actualizarMarcadores; a marker without a tag leaves the
        // panel as it was.
        Integer nic = (Integer) marker.getTag();
        if(nic != null){
            Campana campana = db.getCampanaDao().get(nic);
            setDatosCliente( ClienteRecyclerView.campanaToClienteRecyclerView(campana));
        }
        // Returning false lets the map also run its default marker behaviour, centering on the
        // marker and opening its info window.
        return false;
    }
    //----------------------------------------------------------------------------------------------
    private void animarArribaLayoutCliente(){
        // If the panel is already up, its bounds first drop back by the last offset, so getY below
        // reads the original position and the slide starts from the bottom again.
        if(layoutFueAnimado){
            layoutCliente.layout(layoutCliente.getLeft(), layoutCliente.getTop() + posicionDestinoAnimY,
                    layoutCliente.getRight(), layoutCliente.getBottom() + posicionDestinoAnimY);
        }
        // The panel slides up by its own y, ending at the top of its parent; a panel at y=900
        // moves up 900 px over 300 ms.
        posicionDestinoAnimY = (int) layoutCliente.getY();
        Animation animation = new TranslateAnimation(0, 0, 0, posicionDestinoAnimY * -1);
        animation.setDuration(300);
        // Fill-after holds the raised look until the end callback moves the real bounds, so the
        // panel does not flash back down in between.
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation only moves the drawing, so here the real bounds shift by the same
                // amount and the animation is cleared, letting taps on the panel land where it
                // appears.
                layoutCliente.layout(layoutCliente.getLeft(), layoutCliente.getTop() - posicionDestinoAnimY,
                        layoutCliente.getRight(), layoutCliente.getBottom() - posicionDestinoAnimY);
                layoutCliente.clearAnimation();
                layoutFueAnimado = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutCliente.startAnimation(animation);
    }
    //----------------------------------------------------------------------------------------------
    private void setDatosCliente(ClienteRecyclerView clienteRecyclerView){
        txtNic.setText(""+clienteRecyclerView.getNic());
        txtDeuda.setText(""+clienteRecyclerView.getDeudaEnergia());
        txtImporte.setText(""+clienteRecyclerView.getImporte());
        txtMedidor.setText(clienteRecyclerView.getMedidor());
        txtDireccion.setText(clienteRecyclerView.getDireccion());
        txtNombreCliente.setText(clienteRecyclerView.getCliente());
        String gestionado = clienteRecyclerView.getGestionado();
        // Only the exact string "1" counts as managed; null or any other value gives the accent
        // color.
        if(gestionado != null && gestionado.equals("1")){
            lineaVertical.setBackgroundResource(R.color.verde);
        }else{
            lineaVertical.setBackgroundResource(R.color.colorAccent);
        }
        // Every newly selected customer runs the slide again.
        animarArribaLayoutCliente();
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onMapClick(LatLng latLng) {
        // Only acts while the panel is raised, so repeated map taps don't push it further down.
        if(layoutFueAnimado){
            // The panel's bounds go back down by the last offset, to where they started.
            layoutCliente.layout(layoutCliente.getLeft(), layoutCliente.getTop() + posicionDestinoAnimY,
                    layoutCliente.getRight(), layoutCliente.getBottom() + posicionDestinoAnimY);
            layoutFueAnimado = false;
        }
    }
    //----------------------------------------------------------------------------------------------
    private void actualizarMarcadores(){
        // db is fetched here too in case it has not been set yet.
        if(db == null){
            db = AppDatabaseManager.getInstance(getContext());
        }

        if(googleMap != null){
            List<Campana> listaCampanas = db.getCampanaDao().getPosicionesAndNic();
            // An empty result leaves the existing markers and camera untouched and reports no
            // count.
            if(listaCampanas.size() > 0){
                marcadoresEnMapa = new ArrayList<>();
                // Clearing the map before rebuilding the list keeps marcadoresEnMapa in step with
                // what is drawn.
                googleMap.clear();

                // The camera moves to zoom 15 on the first record only if that record has both
                // coordinates; later records are not tried for centering.
                String latitudEnString = listaCampanas.get(0).getLatitud();
                String longitudEnString = listaCampanas.get(0).getLongitud();
                if(latitudEnString != null && !latitudEnString.trim().isEmpty() &&
                        longitudEnString != null && !longitudEnString.trim().isEmpty()){
                    LatLng posicionCero = new LatLng(
                            Double.parseDouble(latitudEnString),
                            Double.parseDouble(longitudEnString));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(posicionCero,15));
                }

                for(Campana campana : listaCampanas){
                    String latitud = campana.getLatitud();
                    String longitud = campana.getLongitud();

                    // Records with a blank or missing coordinate get no marker; three records with
                    // one blank longitude give two markers and a count of 2.
                    if(latitud != null && !latitud.trim().isEmpty() &&
                            longitud != null && !longitud.trim().isEmpty()){
                        MarkerOptions markerOptions = campana.getMarkerOptions();
                        Marker marker = googleMap.addMarker(markerOptions);
                        // The NIC tag is what onMarkerClick and the search listener read back.
                        marker.setTag(campana.getNic());
                        marcadoresEnMapa.add(marker);
                    }
                }

                comunicadorConActivity.cambioNumeroDeMarcadores(marcadoresEnMapa.size());
            }
        }
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The map fragment lives in the activity's fragment manager, so it would outlive this
        // view; removing it lets the next onCreateView inflate the same layout without a leftover
        // fragment under mapa_fragment. Allowing state loss lets the removal go through even after
        // the activity has saved its state.
        MapFragment fragment = (MapFragment) getActivity().getFragmentManager().findFragmentById(R.id.mapa_fragment);
        if(fragment != null){
            getActivity().getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
    //----------------------------------------------------------------------------------------------
    //----------------------------------------------------------------------------------------------
    private class BuscadorMarker implements SearchView.OnQueryTextListener{
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submit is left to the SearchView's default handling; matching happens as the text
            // changes.
            return false;
        }
        @Override
        public boolean onQueryTextChange(String newText) {
            // Only an exact match on the whole NIC selects a marker: typing 1234 finds the marker
            // tagged 1234 at the fourth digit, while 12 matches nothing. Surrounding spaces are
            // ignored for the empty check but not for the match, and every matching marker gets
            // its info window and a camera move at zoom 15.
            if(!newText.trim().isEmpty()){
                for(Marker marker : marcadoresEnMapa) {
                    if(("" + marker.getTag()).equals(newText)){
                        if(googleMap != null){
                            marker.showInfoWindow();
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),15));
                        }
                    }
                }
            }
            return false;
        }
    }
    //----------------------------------------------------------------------------------------------
}
