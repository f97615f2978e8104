/*
 * Declares an empty final class with no fields or methods.
 */
package com.priridex.col.sipremopm.print;

public final class AsyncPrinterManager$$ExternalSyntheticBackport0 {
}
