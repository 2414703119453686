/*
 * Gson target for the card list response, holding the parsed card entries.
 */
package com.albedor.authapp.app.service.card;

import app.headers.ResponseBody2;

import java.util.List;

import androidx.annotation.Nullable;

/**
 * SID cards data.
 */
public class SidCards implements ResponseBody2 {

  /**
   * Stays null when the payload has no cards key, which LordeRioListLogic checks.
   */
  @Nullable
  public List<LordeRio> cards;

}
