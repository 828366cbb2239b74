/*
 * Three-way status of a load: succeeded, failed, or still in progress.
 */
package com.cyreza.vehicleapp.globals;

public enum LoadState {
    SUCCESS, ERROR, LOADING
}
