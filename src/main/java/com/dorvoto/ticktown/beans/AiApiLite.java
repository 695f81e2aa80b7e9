package com.dorvoto.ticktown.beans;

/**
 * Reply of the API-lite upload call. The app reads nothing from it.
 */
public class AiApiLite {
}
