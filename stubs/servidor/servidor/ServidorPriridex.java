// Reemplazo de prueba del servidor de la empresa, para desarrollo y pruebas de la app.
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Servidor HTTP en memoria que atiende las rutas que usa la app. El estado sale del archivo
 * semilla en cada arranque y cambia solo con las peticiones recibidas.
 */
public class ServidorPriridex {

    /** Claves de catalogo que la respuesta del login copia tal cual desde la semilla. */
    private static final String[] CATALOGOS = {"resultados", "tipo_gestiones", "tipo_gestion_resultado",
            "resultado_anomalia", "mediosDePagos", "entidades_recaudadoras", "anomalias", "relacionMatriz",
            "gastos", "frecuencias_ingresos", "actividades_economicas", "viviendas"};
    private static final Set<String> RUTAS = Set.of("serviciosOPM/index.php", "serviciosOPM/campanaNuevo.php",
            "serviciosOPM/recibir.php", "serviciosOPM/home.php", "vistas/OMM.php",
            "serviciosOPM/upload_images.php", "public/upload_bd.php");
    private static final DateTimeFormatter FORMATO_FECHA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final HttpServer http;
    private final JsonObject semilla;
    private final String versionActual;
    private final Map<String, JsonObject> usuarios = new LinkedHashMap<>();
    private final Map<String, JsonArray> campanas = new LinkedHashMap<>();
    private final List<JsonObject> gestiones = new ArrayList<>();
    private final Set<String> transacciones = new HashSet<>();
    private final List<JsonObject> posiciones = new ArrayList<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> versiones = new LinkedHashMap<>();
    private final Map<String, byte[]> archivos = new LinkedHashMap<>();
    private Clock reloj = Clock.systemDefaultZone();

    private ServidorPriridex(HttpServer http, JsonObject semilla) {
        this.http = http;
        this.semilla = semilla;
        this.versionActual = semilla.get("version").getAsString();
        for (JsonElement u : semilla.getAsJsonArray("usuarios")) {
            usuarios.put(u.getAsJsonObject().get("username").getAsString(), u.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : semilla.getAsJsonObject("campanas").entrySet()) {
            campanas.put(e.getKey(), e.getValue().getAsJsonArray());
        }
    }

    public static ServidorPriridex iniciar(int puerto) {
        try {
            Path ruta = Path.of(System.getProperty("servidor.seed", "stubs/servidor/seed.json"));
            JsonObject semilla = JsonParser.parseString(Files.readString(ruta, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
            ServidorPriridex servidor = new ServidorPriridex(http, semilla);
            http.createContext("/", servidor::atender);
            http.start();
            return servidor;
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo iniciar el servidor: " + e, e);
        }
    }

    public static void main(String[] args) {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ServidorPriridex servidor = iniciar(puerto);
        System.out.println("Servidor escuchando en " + servidor.base());
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void detener() {
        http.stop(0);
    }

    // ---- Consultas para las pruebas (copias del estado actual) ----

    public synchronized List<JsonObject> gestiones() {
        return new ArrayList<>(gestiones);
    }

    public synchronized List<JsonObject> posiciones() {
        return new ArrayList<>(posiciones);
    }

    public synchronized Map<String, String> tokens() {
        return new LinkedHashMap<>(tokens);
    }

    public synchronized Map<String, String> versiones() {
        return new LinkedHashMap<>(versiones);
    }

    public synchronized Map<String, byte[]> archivos() {
        return new LinkedHashMap<>(archivos);
    }

    public synchronized String clave(String usuario) {
        JsonObject u = usuarios.get(usuario);
        return u == null ? null : u.get("password").getAsString();
    }

    public synchronized List<JsonObject> campanas(String gestor) {
        List<JsonObject> lista = new ArrayList<>();
        campanas.getOrDefault(gestor, new JsonArray()).forEach(c -> lista.add(c.getAsJsonObject().deepCopy()));
        return lista;
    }

    /** Cambia el reloj que da la "fecha" del login (por omision, el del sistema). */
    public synchronized void usarReloj(Clock reloj) {
        this.reloj = reloj;
    }

    // ---- Atencion de peticiones ----

    private synchronized void atender(HttpExchange ex) throws IOException {
        try {
            String ruta = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] cuerpo = ex.getRequestBody().readAllBytes();
            String metodo = ruta.equals("serviciosOPM/campanaNuevo.php") ? "GET" : "POST";
            if (!RUTAS.contains(ruta)) {
                responder(ex, 404, mensaje("no_encontrado"));
            } else if (!metodo.equals(ex.getRequestMethod())) {
                responder(ex, 405, mensaje("metodo_no_permitido"));
            } else {
                switch (ruta) {
                    case "serviciosOPM/index.php" -> login(ex, cuerpo);
                    case "serviciosOPM/campanaNuevo.php" -> campanas(ex);
                    case "serviciosOPM/recibir.php" -> recibir(ex, cuerpo);
                    case "serviciosOPM/home.php" -> home(ex, formulario(cuerpo));
                    case "vistas/OMM.php" -> omm(ex, formulario(cuerpo));
                    default -> subir(ex, cuerpo);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            responder(ex, 500, mensaje("error_servidor"));
        } finally {
            ex.close();
        }
    }

    /**
     * La app revisa "fecha" antes de mirar "mensaje", por eso toda respuesta del login la lleva.
     */
    private void login(HttpExchange ex, byte[] cuerpo) throws IOException {
        JsonObject datos = objetoJson(cuerpo);
        if (datos == null) {
            responder(ex, 400, exito(0, "json_invalido"));
            return;
        }
        String usuario = texto(datos, "username");
        String codEmpresa = texto(datos, "codempresa");
        JsonObject respuesta = new JsonObject();
        boolean empresaExiste = usuarios.values().stream().anyMatch(u -> codEmpresa.equals(u.get("codempresa").getAsString()));
        JsonObject u = usuarios.get(usuario);
        if (!empresaExiste) {
            respuesta.addProperty("mensaje", "Sesion no existe");
        } else if (u == null || !codEmpresa.equals(u.get("codempresa").getAsString())
                || !texto(datos, "password").equals(u.get("password").getAsString())) {
            respuesta.addProperty("mensaje", "Usuario o clave incorrecta");
        } else if (!versionActual.equals(texto(datos, "version"))) {
            respuesta.addProperty("mensaje", "fail_version");
        } else {
            respuesta.addProperty("mensaje", "Monocuco");
            respuesta.addProperty("empresa", u.get("empresa").getAsString());
            respuesta.addProperty("nombreGestor", u.get("nombreGestor").getAsString());
            JsonArray tecnicos = new JsonArray();
            for (JsonElement t : semilla.getAsJsonArray("info_gestor")) {
                if (codEmpresa.equals(texto(t.getAsJsonObject(), "codcliente"))) {
                    tecnicos.add(t.deepCopy());
                }
            }
            respuesta.add("info_gestor", tecnicos);
            for (String clave : CATALOGOS) {
                respuesta.add(clave, semilla.get(clave).deepCopy());
            }
            tokens.put(usuario, texto(datos, "token"));
            versiones.put(usuario, texto(datos, "version"));
        }
        respuesta.addProperty("fecha", LocalDateTime.now(reloj).format(FORMATO_FECHA));
        responder(ex, 200, respuesta);
    }

    private void campanas(HttpExchange ex) throws IOException {
        Map<String, String> consulta = Cuerpos.leerFormulario(ex.getRequestURI().getRawQuery());
        JsonObject respuesta = new JsonObject();
        if (!versionActual.equals(consulta.getOrDefault("version", ""))) {
            respuesta.addProperty("mensaje", "fail_version");
            respuesta.add("clientes", new JsonArray());
        } else {
            respuesta.add("clientes", campanas.getOrDefault(consulta.getOrDefault("gestor", ""), new JsonArray()).deepCopy());
        }
        responder(ex, 200, respuesta);
    }

    /**
     * Guarda las gestiones nuevas (un idTransaccion repetido se ignora) y marca la campana del
     * mismo gestor y nic como gestionada y visitada.
     */
    private void recibir(HttpExchange ex, byte[] cuerpo) throws IOException {
        JsonArray lista;
        try {
            lista = JsonParser.parseString(new String(cuerpo, StandardCharsets.UTF_8)).getAsJsonArray();
            lista.forEach(JsonElement::getAsJsonObject);
        } catch (RuntimeException e) {
            responder(ex, 400, exito(0, "fail_gestiones"));
            return;
        }
        int nuevas = 0;
        for (JsonElement e : lista) {
            JsonObject gestion = e.getAsJsonObject();
            String idTransaccion = texto(gestion, "idTransaccion");
            if (!idTransaccion.isEmpty() && !transacciones.add(idTransaccion)) {
                continue;
            }
            gestiones.add(gestion);
            nuevas++;
            for (JsonElement c : campanas.getOrDefault(texto(gestion, "gestor"), new JsonArray())) {
                JsonObject campana = c.getAsJsonObject();
                if (texto(campana, "nic").equals(texto(gestion, "nic"))) {
                    campana.addProperty("GESTIONADO", "1");
                    campana.addProperty("VISITADO", 1);
                }
            }
        }
        JsonObject respuesta = exito(1, "ok_gestiones");
        respuesta.addProperty("recibidas", nuevas);
        responder(ex, 200, respuesta);
    }

    private void home(HttpExchange ex, Map<String, String> campos) throws IOException {
        String usuario = campos.getOrDefault("usuario", "");
        String accion = campos.getOrDefault("accion", "");
        switch (accion) {
            case "checkToken" -> {
                String token = campos.get("token");
                boolean igual = token != null && token.equals(tokens.get(usuario));
                responder(ex, 200, mensaje(igual ? "ok_token" : "fail_token"));
            }
            case "checkVersion" ->
                    responder(ex, 200, mensaje(versionActual.equals(campos.get("version")) ? "ok_version" : "fail_version"));
            case "setVersion" -> {
                if (!usuarios.containsKey(usuario) || !campos.containsKey("version")) {
                    responder(ex, 200, mensaje("fail_usuario"));
                } else {
                    versiones.put(usuario, campos.get("version"));
                    responder(ex, 200, mensaje("ok_version_guardada"));
                }
            }
            case "newPass" -> {
                // El cambio de clave responde con la clave "message", no "mensaje".
                JsonObject respuesta = new JsonObject();
                String pass = campos.getOrDefault("pass", "");
                if (!usuarios.containsKey(usuario)) {
                    respuesta.addProperty("message", "fail_usuario");
                } else if (pass.isBlank()) {
                    respuesta.addProperty("message", "fail_pass");
                } else {
                    usuarios.get(usuario).addProperty("password", pass);
                    respuesta.addProperty("message", "ok_pass");
                }
                responder(ex, 200, respuesta);
            }
            default -> responder(ex, 400, mensaje("accion_desconocida"));
        }
    }

    private void omm(HttpExchange ex, Map<String, String> campos) throws IOException {
        String accion = campos.getOrDefault("accion", "");
        switch (accion) {
            case "updateToken" -> {
                String usuario = campos.getOrDefault("usuario", "");
                String token = campos.getOrDefault("token", "");
                if (!usuarios.containsKey(usuario) || token.isBlank()) {
                    responder(ex, 200, mensaje("fail_token"));
                } else {
                    tokens.put(usuario, token);
                    responder(ex, 200, mensaje("ok_token"));
                }
            }
            case "setPositions" -> {
                String datos = campos.get("datos");
                if (datos == null) {
                    responder(ex, 200, mensaje("fail_posicion"));
                    return;
                }
                // Cada posicion llega como "lat,lon,fecha,hora,gestor,imei,empresa#"; un trozo
                // con otra forma (por ejemplo una fila nula) se descarta.
                String[] nombres = {"latitud", "longitud", "fecha", "hora", "gestor", "imei", "empresa"};
                for (String trozo : datos.split("#")) {
                    String[] valores = trozo.trim().split(",", -1);
                    if (valores.length != nombres.length) {
                        continue;
                    }
                    JsonObject posicion = new JsonObject();
                    for (int i = 0; i < nombres.length; i++) {
                        posicion.addProperty(nombres[i], valores[i]);
                    }
                    posicion.addProperty("posicion_sgw", campos.getOrDefault("posicion_sgw", ""));
                    posiciones.add(posicion);
                }
                // La app compara el texto completo de la respuesta, por eso va escrito tal cual.
                responder(ex, 200, "{\"mensaje\":\"ok_posicion\"}");
            }
            default -> responder(ex, 400, mensaje("accion_desconocida"));
        }
    }

    /** Guarda cada parte con nombre de archivo; los campos de texto (como "type") se ignoran. */
    private void subir(HttpExchange ex, byte[] cuerpo) throws IOException {
        String tipo = ex.getRequestHeaders().getFirst("Content-Type");
        List<Cuerpos.Parte> partes = tipo != null && tipo.toLowerCase().startsWith("multipart/form-data")
                ? Cuerpos.leerMultipart(tipo, cuerpo) : List.of();
        JsonArray nombres = new JsonArray();
        for (Cuerpos.Parte parte : partes) {
            if (parte.archivo() != null && !parte.archivo().isEmpty()) {
                archivos.put(parte.archivo(), parte.datos());
                nombres.add(parte.archivo());
            }
        }
        if (nombres.isEmpty()) {
            responder(ex, 400, exito(0, "fail_archivo"));
            return;
        }
        JsonObject respuesta = exito(1, "ok_archivo");
        respuesta.add("archivos", nombres);
        responder(ex, 200, respuesta);
    }

    // ---- Utilidades ----

    private static Map<String, String> formulario(byte[] cuerpo) {
        return Cuerpos.leerFormulario(new String(cuerpo, StandardCharsets.UTF_8));
    }

    private static JsonObject objetoJson(byte[] cuerpo) {
        try {
            return JsonParser.parseString(new String(cuerpo, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Valor de texto de una clave; "" si falta o es null. */
    private static String texto(JsonObject objeto, String clave) {
        JsonElement valor = objeto.get(clave);
        return valor == null || valor.isJsonNull() ? "" : valor.getAsString();
    }

    private static JsonObject mensaje(String texto) {
        JsonObject o = new JsonObject();
        o.addProperty("mensaje", texto);
        return o;
    }

    private static JsonObject exito(int success, String texto) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("mensaje", texto);
        return o;
    }

    private static void responder(HttpExchange ex, int estado, JsonObject cuerpo) throws IOException {
        responder(ex, estado, cuerpo.toString());
    }

    private static void responder(HttpExchange ex, int estado, String cuerpo) throws IOException {
        byte[] bytes = cuerpo.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(estado, bytes.length);
        try (OutputStream salida = ex.getResponseBody()) {
            salida.write(bytes);
        }
    }
}
