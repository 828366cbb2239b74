package com.cyreza.vehicleapp.ui.profile;

import com.cyreza.vehicleapp.globals.LoadState;

// Ordinal-to-case tables for switches over LoadState.
public final class ProfileLoadStateSwitchMap {
    /**
     * Each table maps LoadState.ordinal() to a case number from 1 to 3. States that are not set
     * stay 0 and match no case.
     */
    public static final int[] $SwitchMap$com$cyreza$vehicleapp$globals$LoadState = new int[LoadState.values().length];
    /**
     * Three tables with identical contents. Keep all three in step if LoadState changes.
     */
    public static final int[] $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$;
    /**
     * A switch that reads one of these tables must use case 1 for SUCCESS, 2 for LOADING and 3 for
     * ERROR.
     */
    public static final int[] $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$$;

    static {
        // Case numbers follow the order SUCCESS, LOADING, ERROR, not the enum's declaration order.
        // SUCCESS maps to 1 whatever its ordinal is.
        LoadState success = LoadState.SUCCESS;
        // The tables are sized from LoadState.values(), so adding a status keeps indexing safe. It
        // only reads 0 until it is mapped here.
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState[success.ordinal()] = 1;
        LoadState loading = LoadState.LOADING;
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState[loading.ordinal()] = 2;
        LoadState error = LoadState.ERROR;
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState[error.ordinal()] = 3;
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$ = new int[LoadState.values().length];
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$[success.ordinal()] = 1;
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$[loading.ordinal()] = 2;
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$[error.ordinal()] = 3;
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$$ = new int[LoadState.values().length];
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$$[success.ordinal()] = 1;
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$$[loading.ordinal()] = 2;
        $SwitchMap$com$cyreza$vehicleapp$globals$LoadState$$[error.ordinal()] = 3;
    }
}
