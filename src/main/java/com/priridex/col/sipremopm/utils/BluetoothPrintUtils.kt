package com.priridex.col.sipremopm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import timber.log.Timber

object BluetoothPrintUtils {

    const val FUENTE_GRANDE = 0
    const val FUENTE_PEQUENA = 1

    const val SIN_NEGRITA = 0
    const val CON_NEGRITA = 1

    const val MODE_PRINT_IMG = 0

    const val TAMANO_NIVEL_1 = 0
    const val TAMANO_NIVEL_2 = 1
    const val TAMANO_NIVEL_3 = 2
    const val TAMANO_NIVEL_4 = 3


    private const val LIMITE_CARACTERES_POR_LINEA_TAM_1 = 25
    private const val LIMITE_CARACTERES_POR_LINEA_TAM_2 = 20
    private const val LIMITE_CARACTERES_POR_LINEA_TAM_3 = 16
    private const val LIMITE_CARACTERES_POR_LINEA_TAM_4 = 12


    /**
     * Returns the nine header bytes followed by the text encoded as ISO-8859-1. Characters that
     * charset cannot map are replaced during encoding.
     */
    fun getByteString(str : String, negrita : Int, fuente : Int, tam : Int) : ByteArray? {

        // Holds three commands, each followed by one parameter byte: negrita, fuente and the size
        // value from tam.
        val headerData = ByteArray(9)

        var con: ByteArray?

        try {

            with(Charset.forName("iso-8859-1")){
                con = str.toByteArray(this)
            }

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }

        headerData[0] = 0x1B
        headerData[1] = 0x45
        headerData[2] = negrita.toByte()
        headerData[3] = 0x1B
        headerData[4] = 0x4D
        headerData[5] = fuente.toByte()
        headerData[6] = 0x1D
        headerData[7] = 0x21
        // tam must be 0..3, or the table lookup throws ArrayIndexOutOfBoundsException. The two
        // tables are summed, so tam 2 gives 0x20 + 0x02 = 0x22.
        headerData[8] = (byteArrayOf(0x00.toByte(), 0x10.toByte(), 0x20.toByte(), 0x30.toByte())[tam]
                + byteArrayOf(0x00.toByte(), 0x01.toByte(), 0x02.toByte(), 0x03.toByte())[tam]).toByte()

        val printData = ByteArray(con!!.size + 9)

        System.arraycopy(headerData, 0, printData, 0, 9)
        System.arraycopy(con, 0, printData, headerData.size, con!!.size)

        return printData

    }

    /**
     * Any tam outside 0..3 returns an empty string, so the text is lost.
     */
    fun centrarTexto(texto : String, tam : Int) : String {
        return when(tam) {
            TAMANO_NIVEL_1 -> llenarConEspaciosParaCentrar(texto, LIMITE_CARACTERES_POR_LINEA_TAM_1)
            TAMANO_NIVEL_2 -> llenarConEspaciosParaCentrar(texto, LIMITE_CARACTERES_POR_LINEA_TAM_2)
            TAMANO_NIVEL_3 -> llenarConEspaciosParaCentrar(texto, LIMITE_CARACTERES_POR_LINEA_TAM_3)
            TAMANO_NIVEL_4 -> llenarConEspaciosParaCentrar(texto, LIMITE_CARACTERES_POR_LINEA_TAM_4)
            else -> ""
        }
    }


    /**
     * Pads on the left only. For example, limite 25 and a 10-character text give 12 - 5 = 7
     * spaces. Text at or over the limit comes back unchanged, with no newline.
     */
    private fun llenarConEspaciosParaCentrar(text : String , limite : Int) : String {

        var nuevoTexto = text

        if(text.length < limite) {

            val espaciosParaCentrar = (limite / 2 - (text.length / 2))

            for (k in 0 until espaciosParaCentrar) {
                nuevoTexto = " $nuevoTexto"
            }

            nuevoTexto += "\n"

        }

        return nuevoTexto

    }

    /**
     * A null argument throws at the !!. Line breaks are judged every 42 characters, counted from
     * the start of each printed line.
     */
    fun formatearTexto(textoOriginal: String?): String {

        /*
            Formatea un texto a un tamaño fijo y posiblemente el final de la linea
            puede tener una palabra cortada
            El objetivo de este metodo es corregir esos casos.
         */

        val text = StringBuilder(textoOriginal!!)
        // Where the current printed line starts; a newline put in below starts the next one.
        var inicioLinea = 0

        for (i in 0 until text.length) {

            if(i >= 41) {

                // Only the last character of each 42-character printed line is checked, and only
                // when more text follows and that character is not a space.
                if((i + 1 - inicioLinea) % 42 == 0 && i + 1 < text.length && text[i] != ' ') {

                    Timber.e("Caracter ${text[i]}, pos: $i")

                    if (text[i + 1] == ' ') {

                        Timber.e(" >>> Encontramos un caracter en blanco en la posicion ${i + 1} en la linea ${i / 42 + 1}")

                        // Otherwise the next line would start with a space. Deleting it shortens
                        // the text and shifts every later block by one.
                        text.deleteCharAt(i + 1)

                    } else {

                        if(text[i + 1] != ' ') {

                            Timber.e(" === Encontramos una palabra cortada en la posicion ${i + 1} en la linea ${i / 42 + 1}")

                            // The nearest space before the cut becomes a newline, moving the word
                            // down. The next printed line starts after it, so later lines are
                            // counted from there.
                            for (j in i downTo 1) {

                                if(text[j] == ' ') {
                                    text.replace(j, j + 1, "\n")
                                    inicioLinea = j + 1
                                    break
                                }

                            }

                        }

                    }

                }

            }

        }

        return text.toString()

    }


    /**
     * The id embeds the angle, so 90f gives "rotar90.0" and each angle has its own id.
     */
    private abstract class TransformacionRotarBitmap(context: Context?, anguloRotar: Float) : BitmapTransformation(), com.priridex.col.sipremopm.utils.TransformacionRotarBitmap {

        private val id : String = "rotar$anguloRotar"
        private var anguloRotar : Float = 0f

        init {
            this.anguloRotar = anguloRotar
        }

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(anguloRotar)
            // createBitmap sizes the result to the rotated bounds, so outWidth and outHeight have
            // no effect.
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height,
                    matrix, true)
        }

        override fun getId(): String {
            return id
        }

    }

}
