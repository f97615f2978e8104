/*
 * Exercises the data layer through the database the tests share via PruebaApp. It covers the login
 * row and its logout, and catalogue tables filled from a login reply and read back as spinner
 * entries. It also covers the conflict handling each catalogue insert declares, a Gestion row's
 * send state, and how stored positions are joined into one string. Each test writes through the
 * DAOs or repositories and checks through their queries. Where no DAO query shows a whole table,
 * the private texto helper runs raw SQL.
 */
package com.priridex.col.sipremopm.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.Gson;
import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.dao.DatosLoginDao;
import com.priridex.col.sipremopm.dao.GestionDao;
import com.priridex.col.sipremopm.dao.PosicionDao;
import com.priridex.col.sipremopm.models.forDatabase.ActividadEconomica;
import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;
import com.priridex.col.sipremopm.models.forDatabase.MedioPago;
import com.priridex.col.sipremopm.models.forDatabase.Posicion;
import com.priridex.col.sipremopm.models.forDatabase.RelacionMatriz;
import com.priridex.col.sipremopm.models.forDatabase.ResultadoAndAnomalia;
import com.priridex.col.sipremopm.models.forDatabase.Tecnico;
import com.priridex.col.sipremopm.repositories.DatosLoginRepository;
import com.priridex.col.sipremopm.repositories.PosicionRepository;
import com.priridex.col.sipremopm.servicioweb.RespuestaServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * La capa de datos a través de la misma base que usa la app (AppDatabaseManager.getInstance).
 */
public class BaseDatosTest extends PruebaApp {

    @Test
    public void loginGuardadoYLogout() {
        DatosLoginDao dao = db.getDatosLoginDao();
        // With no login row stored, estaLoggeado is false.
        assertFalse(DatosLoginRepository.estaLoggeado(dao));

        // The constructor arguments are positional: user, password, company code, vehicle, imei,
        // token, one empty value and the version.
        DatosLogin login = new DatosLogin("gestor1", "clave", "EMP01", "MOTO-1", "imei-1", "tok-1", "", "3.0.7");
        login.setEmpresa("Empresa Uno");
        login.setAccion("login");
        dao.insert(login);
        assertTrue(DatosLoginRepository.estaLoggeado(dao));
        // estaLoggeadoHoy is true right after the insert, so a row saved now counts as today's
        // login.
        assertTrue(DatosLoginRepository.estaLoggeadoHoy(dao));
        assertEquals("gestor1", dao.getUsuario());

        // setToken changes the token of the stored row, which get then returns.
        dao.setToken("tok-2");
        assertEquals("tok-2", dao.get().getToken());

        // After insertarLogout the session no longer counts as logged in, yet the company name is
        // still readable. The logout therefore keeps the stored login data.
        DatosLoginRepository.insertarLogout(dao);
        assertFalse(DatosLoginRepository.estaLoggeado(dao));
        assertEquals("Empresa Uno", dao.get().getEmpresa());
    }

    @Test
    public void catalogosDelLoginVuelvenEnLasConsultasDelFormulario() {
        // The JSON has the shape of a login reply. Gson maps each key onto the RespuestaServer
        // field that reads it.
        RespuestaServer r = new Gson().fromJson("{"
                + "\"tipo_gestiones\":[{\"codigo\":\"GE001\",\"descripcion\":\"VISITA GESTOR\"},{\"codigo\":\"GE008\",\"descripcion\":\"LLAMADA\"}],"
                + "\"resultados\":[{\"codigo\":\"R01\",\"descripcion\":\"ACUERDO DE PAGO\"},{\"codigo\":\"R02\",\"descripcion\":\"CONTACTO NO EFECTIVO\"}],"
                + "\"tipo_gestion_resultado\":[{\"cod_tipo_gestion\":\"GE001\",\"cod_resultado\":\"R01\"},{\"cod_tipo_gestion\":\"GE008\",\"cod_resultado\":\"R02\"}],"
                + "\"viviendas\":[{\"id\":1,\"descripcion\":\"PROPIA\"},{\"id\":2,\"descripcion\":\"ARRENDADA\"}],"
                + "\"entidades_recaudadoras\":[{\"id\":7,\"descripcion\":\"BANCO\"}],"
                + "\"mediosDePagos\":[{\"id\":1,\"nombre\":\"EFECTIVO\"}],"
                + "\"anomalias\":[{\"codigo\":\"A01\",\"descripcion\":\"NINGUNA\"},{\"codigo\":\"A02\",\"descripcion\":\"OTROS\"}],"
                + "\"relacionMatriz\":[{\"codigoGestion\":\"GE001\",\"codigoResultado\":\"R01\",\"codigoAnomalia\":\"A02\"}]"
                + "}", RespuestaServer.class);

        // Como LoginActivity: primero vacía las tablas, luego inserta cada catálogo.
        db.getTipoGestionDao().borrarTodo();
        db.getViviendaDao().borrarTodo();
        db.getEntidadesDao().borrarTodo();
        // The catalogues are inserted in the same order LoginActivity uses, right after the tables
        // are emptied.
        db.relacionMatrizDao().insertList(r.getRelacionMatrizs());
        db.getTipoGestionDao().insertar(r.getTipoGestiones());
        db.getResultadoDao().insertar(r.getResultados());
        db.getTipoGestionAndResultadoDao().insertar(r.getTipoGestionAndResultado());
        db.getViviendaDao().insertar(r.getViviendas());
        db.getEntidadesDao().insertar(r.getEntidadRecaudadoras());
        db.getMedioPagoDao().insertMultiple(r.getMedioPagos());
        db.getAnomaliaDao().insertar(r.getAnomalias());

        // TextAndId.toString() es el texto que muestra el spinner.
        assertEquals("[VISITA GESTOR, LLAMADA]", db.getTipoGestionDao().getTextoAndId().toString());
        // For these two types, index 1 of getTextoAndIdAfter5 is GE008, and getId returns the
        // catalogue code.
        assertEquals("GE008", db.getTipoGestionDao().getTextoAndIdAfter5().get(1).getId());
        // Results are filtered through tipo_gestion_resultado. GE001 is linked only to R01, so
        // only ACUERDO DE PAGO comes back.
        assertEquals("[ACUERDO DE PAGO]", db.getResultadoDao().getTextoAndId("GE001").toString());
        // Anomalies are filtered through relacionMatriz. The only row is GE001/R01/A02, so only
        // OTROS comes back, and NINGUNA is left out although it is stored.
        assertEquals("[OTROS]", db.getAnomaliaDao().getTextoAndId("GE001", "R01").toString());
        // GE008/R02 has no relacionMatriz row, so the list is empty rather than all anomalies.
        assertEquals("[]", db.getAnomaliaDao().getTextoAndId("GE008", "R02").toString());
        assertEquals("[PROPIA, ARRENDADA]", db.getViviendaDao().getTextoAndId().toString());
        // Vivienda ids are numeric but come back from getId as text, so id 2 reads as "2".
        assertEquals("2", db.getViviendaDao().getTextoAndId().get(1).getId());
        assertEquals("[BANCO]", db.getEntidadesDao().getTextoAndId().toString());
        assertEquals("[EFECTIVO]", db.getMedioPagoDao().getTextoAndId().toString());
    }

    @Test
    public void catalogosRepetidosSeReemplazanOSeIgnoranComoDeclaraCadaDao() {
        // REPLACE: la fila con la misma clave queda con los datos nuevos.
        db.actividadEconomicaDao().insert(new ActividadEconomica(1L, 10L, "COMERCIO", "AC1", "1"));
        // The same key 1 is inserted again, and the list insert replaces the row, so only
        // INDUSTRIA is shown.
        db.actividadEconomicaDao().insertMultiple(List.of(new ActividadEconomica(1L, 10L, "INDUSTRIA", "AC1", "1")));
        assertEquals("[INDUSTRIA]", db.actividadEconomicaDao().getTextAndId().toString());
        db.getMedioPagoDao().insert(new MedioPago(1L, 1, "EFECTIVO"));
        db.getMedioPagoDao().insertMultiple(List.of(new MedioPago(1L, 1, "TARJETA")));
        assertEquals("[TARJETA]", db.getMedioPagoDao().getTextoAndId().toString());
        db.getTecnicoDao().insert(new Tecnico(1L, "ANA", "N1", "C1"));
        db.getTecnicoDao().insertMultiple(List.of(new Tecnico(1L, "ANA MARIA", "N1", "C1")));
        // Técnico replaces too: one row remains, holding the newer name.
        assertEquals(1, db.getTecnicoDao().getAll().size());
        assertEquals("ANA MARIA", db.getTecnicoDao().get().getNombre());
        db.relacionMatrizDao().insertList(List.of(new RelacionMatriz(1L, "GE001", "R01", "A01")));
        db.relacionMatrizDao().insertList(List.of(new RelacionMatriz(1L, "GE001", "R01", "A02")));
        // The second relacion_matriz insert with id 1 overwrites A01, leaving only A02.
        assertEquals("A02", texto("SELECT group_concat(codigoAnomalia) FROM relacion_matriz"));

        // IGNORE: un par repetido en la misma lista se guarda una vez, sin error.
        ResultadoAndAnomalia par = new ResultadoAndAnomalia();
        par.setCodAnomalia("A01");
        par.setCodResultado("R01");
        // The same pair twice in one list is stored once, and the duplicate raises no constraint
        // error.
        db.getResultadoAndAnomaliaDao().insertar(new ArrayList<>(List.of(par, par)));
        assertEquals("A01 R01", texto("SELECT group_concat(cod_anomalia || ' ' || cod_resultado) FROM resultado_anomalia"));
    }

    /**
     * Runs a raw query and returns the first column of the first row, or null if there is no row.
     * An aggregate such as group_concat always yields one row, which is null when the table is
     * empty. The cursor is closed by try-with-resources.
     */
    private String texto(String consulta) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(consulta)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void gestionGuardadaSeEncuentraYSeEnviaUnaVez() {
        GestionDao dao = db.getGestionDao();
        Gestion gestion = new Gestion();
        gestion.setNic(4455);
        gestion.setTipoGestion("VISITA GESTOR");
        gestion.setEnviado("0");
        // insertar returns the new row id, which is positive when the insert succeeds.
        assertTrue(dao.insertar(gestion) > 0);

        assertEquals("VISITA GESTOR", dao.get(4455).getTipoGestion());
        // get returns null for a nic with no row.
        assertNull(dao.get(1));
        assertEquals(1, dao.contarGestiones());
        // The row saved with enviado "0" is listed once by getToSent.
        assertEquals(1, dao.getToSent().size());

        // marcarComoEnviada returns the number of rows updated, here 1 for nic 4455.
        assertEquals(1, dao.marcarComoEnviada(4455));
        assertEquals(0, dao.getToSent().size());
        // Marking a row as sent keeps it in the table, so the total stays at 1 while the unsent
        // list is empty.
        assertEquals(1, dao.contarGestiones());
    }

    @Test
    public void posicionesSeConcatenan() {
        PosicionDao dao = db.getPosicionDao();
        // With no positions both methods return an empty string, not null.
        assertEquals("", PosicionRepository.concatenarPosiciones(dao));
        assertEquals("", PosicionRepository.getPosicionSGW(dao));

        dao.insertar(new Posicion("10.1", "-75.2", "sgw1", "2024-05-01", "08:00:00", "gestor1", "imei-1", "EMP"));
        dao.insertar(new Posicion("10.2", "-75.3", "sgw2", "2024-05-01", "08:05:00", "gestor1", "imei-1", "EMP"));
        // Each position becomes lat,lon,date,time,user,imei,company followed by '#', in insertion
        // order. The sgw value is left out, so sgw1 and sgw2 do not appear.
        assertEquals("10.1,-75.2,2024-05-01,08:00:00,gestor1,imei-1,EMP#10.2,-75.3,2024-05-01,08:05:00,gestor1,imei-1,EMP#",
                PosicionRepository.concatenarPosiciones(dao));
        // With two rows stored, getPosicionSGW returns sgw1, the sgw value of the first inserted
        // row.
        assertEquals("sgw1", PosicionRepository.getPosicionSGW(dao));
    }
}
