package com.priridex.col.sipremopm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.priridex.col.sipremopm.activities.MainActivity;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;
import com.priridex.col.sipremopm.utils.PermissionsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import retrofit2.Retrofit;
import servidor.ServidorPriridex;

/**
 * Base de las pruebas de los trabajos de la app: el reemplazo del servidor en la dirección que
 * lee Constantes.URLs.obtenerBase(), y la base de datos que usa la app, nueva en cada prueba.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaApp {

    protected Application app;
    protected AppDatabaseManager db;
    protected ServidorPriridex servidor;
    private HttpServer respuestaFija;

    @Before
    public void iniciarApp() {
        // Retrofit elige su plataforma Android, que entrega las respuestas en el hilo principal
        // como en el dispositivo.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);

        servidor = ServidorPriridex.iniciar(URI.create(System.getProperty("priridex.url.base")).getPort());
        app = RuntimeEnvironment.getApplication();
        db = AppDatabaseManager.getInstance(app);
        // Los trabajos corren con los permisos que pide la app concedidos y el GPS encendido.
        shadowOf(app).grantPermissions(PermissionsHelper.INSTANCE.getPermissions().toArray(new String[0]));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void cerrarApp() throws Exception {
        servidor.detener();
        if (respuestaFija != null) respuestaFija.stop(0);
        db.close();
        Field instancia = AppDatabaseManager.class.getDeclaredField("INSTANCE");
        instancia.setAccessible(true);
        instancia.set(null, null);
    }

    /** Deja correr el hilo principal hasta que se cumple la condición (o 10 s). */
    protected void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int i = 0; i < 200 && !condicion.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * En lugar del reemplazo del servidor, contesta toda petición con ese estado y el cuerpo que
     * se saca del cuerpo de la petición.
     */
    protected void responder(int estado, UnaryOperator<String> cuerpo) throws IOException {
        servidor.detener();
        if (respuestaFija != null) respuestaFija.stop(0);
        respuestaFija = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(System.getProperty("priridex.url.base")).getPort()), 0);
        respuestaFija.createContext("/", ex -> {
            byte[] bytes = cuerpo.apply(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(estado, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        respuestaFija.start();
    }

    /** El login de hoy de gestor01, como lo guarda LoginActivity. */
    protected DatosLogin guardarLogin() {
        DatosLogin login = new DatosLogin("gestor01", "clave01", "100", "MOTO-1", "imei-1", "token-1", "", "3.0.7");
        login.setEmpresa("ELECTRICA NORTE");
        login.setAccion("login");
        db.getDatosLoginDao().insert(login);
        return login;
    }

    /** Con ese login abre la pantalla principal y espera los clientes que descarga al abrir. */
    protected MainActivity abrirPrincipal() throws InterruptedException {
        guardarLogin();
        MainActivity principal = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = principal.findViewById(R.id.tabs);
        esperar(() -> "CLIENTES(3)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        return principal;
    }
}
