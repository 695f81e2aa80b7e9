package com.dranovex.api.directions.v5.models;

import java.io.Serializable;

/**
 * The speed limit of a stretch of a leg.
 */
public abstract class MaxSpeed implements Serializable {
}
