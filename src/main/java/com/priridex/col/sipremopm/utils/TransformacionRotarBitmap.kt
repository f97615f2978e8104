package com.priridex.col.sipremopm.utils

/**
 * Una rotación de bitmap con un id propio por ángulo (lo implementa BluetoothPrintUtils).
 */
interface TransformacionRotarBitmap {
    fun getId(): String
}
