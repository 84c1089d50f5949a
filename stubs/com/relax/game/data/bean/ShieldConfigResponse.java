package com.relax.game.data.bean;

/** Stand-in of the maker's config bean of the same name (not published): a Gson target whose fields no code reads. */
public class ShieldConfigResponse {
}
