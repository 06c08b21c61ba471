/*
 * An empty interface that declares no methods or constants.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

public interface Marker {
}
