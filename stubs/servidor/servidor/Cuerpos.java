// Reemplazo de prueba del servidor de la empresa, para desarrollo y pruebas: lectura de cuerpos de peticion.
package servidor;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lee formularios url-encoded y cuerpos multipart/form-data sin librerias externas.
 */
final class Cuerpos {

    /**
     * Una parte de un cuerpo multipart. archivo es null cuando la parte es un campo de texto.
     */
    record Parte(String nombre, String archivo, byte[] datos) {
    }

    private Cuerpos() {
    }

    /**
     * Convierte "a=1&b=x%20y" en {a=1, b=x y}. Una clave repetida se queda con el ultimo valor.
     */
    static Map<String, String> leerFormulario(String texto) {
        Map<String, String> campos = new HashMap<>();
        if (texto == null || texto.isEmpty()) {
            return campos;
        }
        for (String par : texto.split("&")) {
            if (par.isEmpty()) {
                continue;
            }
            String[] partes = par.split("=", 2);
            String clave = URLDecoder.decode(partes[0], StandardCharsets.UTF_8);
            String valor = partes.length > 1 ? URLDecoder.decode(partes[1], StandardCharsets.UTF_8) : "";
            campos.put(clave, valor);
        }
        return campos;
    }

    /**
     * Separa el cuerpo por la frontera indicada en la cabecera Content-Type. El cuerpo se mira
     * como ISO-8859-1, que asigna un caracter por byte, asi las posiciones del texto sirven
     * para cortar los bytes originales sin alterarlos.
     */
    static List<Parte> leerMultipart(String tipoContenido, byte[] cuerpo) {
        List<Parte> partes = new ArrayList<>();
        String frontera = null;
        for (String trozo : tipoContenido.split(";")) {
            String t = trozo.trim();
            if (t.toLowerCase().startsWith("boundary=")) {
                frontera = t.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (frontera == null || frontera.isEmpty()) {
            return partes;
        }
        String texto = new String(cuerpo, StandardCharsets.ISO_8859_1);
        String marca = "--" + frontera;
        int inicio = texto.indexOf(marca);
        while (inicio >= 0) {
            int desde = inicio + marca.length();
            if (texto.startsWith("--", desde)) {
                break;
            }
            int finCabeceras = texto.indexOf("\r\n\r\n", desde);
            int siguiente = texto.indexOf("\r\n" + marca, desde);
            if (finCabeceras < 0 || siguiente < 0 || finCabeceras > siguiente) {
                break;
            }
            String cabeceras = texto.substring(desde, finCabeceras);
            byte[] datos = Arrays.copyOfRange(cuerpo, finCabeceras + 4, siguiente);
            partes.add(new Parte(atributo(cabeceras, "name"), atributo(cabeceras, "filename"), datos));
            inicio = siguiente + 2;
        }
        return partes;
    }

    /**
     * Valor entre comillas de un atributo de Content-Disposition; "name" no confunde "filename".
     */
    private static String atributo(String cabeceras, String clave) {
        Matcher m = Pattern.compile("(?<![A-Za-z])" + clave + "=\"([^\"]*)\"").matcher(cabeceras);
        return m.find() ? m.group(1) : null;
    }
}
