/*
 * Turns Campana records into flat, display-ready rows for a list. The static converters read a
 * Campana's getters, join the address parts and the meter parts into single strings, narrow the
 * two amounts to int and pass everything to the constructor. Instances are mutable holders with a
 * getter and setter for every field. The converters keep no state, so each call builds new
 * objects.
 */
package com.priridex.col.sipremopm.models.forRecyclerView;

import com.priridex.col.sipremopm.models.forDatabase.Campana;

import java.util.ArrayList;

/**
 * Modelo del cliente a mostrar en el recycler view
 */
public class ClienteRecyclerView {


    private int nic;
    private int deudaEnergia;
    private int importe;
    private String cliente;
    private String direccion;
    private String medidor;
    private String gestionado;

    /**
     * Keeps input order, one row per Campana. An empty list gives an empty result, and a null list
     * throws NullPointerException as soon as the for-each loop starts.
     */
    public static ArrayList<ClienteRecyclerView> campanasToClientesRecyclerView(ArrayList<Campana> campanas) {
        ArrayList<ClienteRecyclerView> clientes = new ArrayList<>();

        for (Campana campana : campanas) {
            clientes.add(campanaToClienteRecyclerView(campana));
        }

        return clientes;
    }

    public static ClienteRecyclerView campanaToClienteRecyclerView(Campana campana) {

        // Datos dirección
        String munucipio = campana.getMunicipio();
        String barrio = campana.getBarrio();
        String tipoVia = campana.getTipoVia();
        String nombreCalle = campana.getNombreCalle();
        String duplicador = campana.getDuplicador();
        String numPuerta = campana.getNumPuerta();
        // String concatenation writes a null part as the text "null". With parts M, B, T, C, D and
        // N the result is "M - B T C # D N".
        String dir = munucipio
                + " - "
                + barrio
                + " "
                + tipoVia
                + " "
                + nombreCalle
                + " # "
                + duplicador
                + " "
                + numPuerta;

        // Datos medidor
        String marca = campana.getMarcaMedidor();
        String numeroMedidor = campana.getNumeroMedidor();
        // Built the same way as the address, so brand "X" and number "123" give "X - 123".
        String med = marca + " - " + numeroMedidor;


        // intValue() narrows the boxed debt and agreed amount to int, and a null amount makes this
        // call throw NullPointerException. The agreed amount ends up in the importe field.
        return new ClienteRecyclerView(
                campana.getNic(),
                campana.getDeudaEnergia().intValue(),
                campana.getImporteAcordado().intValue(),
                campana.getNombre(),
                dir,
                med,
                campana.getGestionado());
    }


    /**
     * Arguments are stored as given, with no checks; the last one fills gestionado.
     */
    public ClienteRecyclerView(int nic,
                               int deudaEnergia,
                               int importe,
                               String cliente,
                               String direccion,
                               String medidor,
                               String getionado) {
        this.nic = nic;
        this.deudaEnergia = deudaEnergia;
        this.importe = importe;
        this.cliente = cliente;
        this.direccion = direccion;
        this.medidor = medidor;
        this.gestionado = getionado;
    }

    public String getGestionado() {
        return gestionado;
    }

    public void setGestionado(String gestionado) {
        this.gestionado = gestionado;
    }


    public int getNic() {
        return nic;
    }

    public void setNic(int nic) {
        this.nic = nic;
    }

    public int getDeudaEnergia() {
        return deudaEnergia;
    }

    public void setDeudaEnergia(int deudaEnergia) {
        this.deudaEnergia = deudaEnergia;
    }

    public int getImporte() {
        return importe;
    }

    public void setImporte(int importe) {
        this.importe = importe;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getMedidor() {
        return medidor;
    }

    public void setMedidor(String medidor) {
        this.medidor = medidor;
    }
}
