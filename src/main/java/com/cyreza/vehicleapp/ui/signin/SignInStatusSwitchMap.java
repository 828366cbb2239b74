package com.cyreza.vehicleapp.ui.signin;

import com.cyreza.vehicleapp.globals.LoadState;

// Ordinal-to-case tables for switches over Status.
public final class SignInStatusSwitchMap {
    /**
     * Each table maps Status.ordinal() to a case number from 1 to 3. Statuses that are not set
     * stay 0 and match no case.
     */
    public static final int[] $SwitchMap$com$cyreza$vehicleapp$model$Status = new int[LoadState.values().length];
    /**
     * Three tables with identical contents, one per switch that uses them. Keep all three in step
     * if Status changes.
     */
    public static final int[] $SwitchMap$com$cyreza$vehicleapp$model$Status$;
    public static final int[] $SwitchMap$com$cyreza$vehicleapp$model$Status$$;

    static {
        LoadState success = LoadState.SUCCESS;
        $SwitchMap$com$cyreza$vehicleapp$model$Status[success.ordinal()] = 1;
        LoadState loading = LoadState.LOADING;
        $SwitchMap$com$cyreza$vehicleapp$model$Status[loading.ordinal()] = 2;
        LoadState error = LoadState.ERROR;
        $SwitchMap$com$cyreza$vehicleapp$model$Status[error.ordinal()] = 3;
        $SwitchMap$com$cyreza$vehicleapp$model$Status$ = new int[LoadState.values().length];
        $SwitchMap$com$cyreza$vehicleapp$model$Status$[success.ordinal()] = 1;
        $SwitchMap$com$cyreza$vehicleapp$model$Status$[loading.ordinal()] = 2;
        $SwitchMap$com$cyreza$vehicleapp$model$Status$[error.ordinal()] = 3;
        $SwitchMap$com$cyreza$vehicleapp$model$Status$$ = new int[LoadState.values().length];
        $SwitchMap$com$cyreza$vehicleapp$model$Status$$[success.ordinal()] = 1;
        $SwitchMap$com$cyreza$vehicleapp$model$Status$$[loading.ordinal()] = 2;
        $SwitchMap$com$cyreza$vehicleapp$model$Status$$[error.ordinal()] = 3;
    }
}
