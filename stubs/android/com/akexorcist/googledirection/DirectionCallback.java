package com.akexorcist.googledirection;

import com.akexorcist.googledirection.model.Direction;

/**
 * Stands in for DirectionCallback of akexorcist's google-direction-library (not served here).
 */
public interface DirectionCallback {
    void onDirectionSuccess(Direction direction);

    void onDirectionFailure(Throwable t);
}
