/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.albedor.authapp.app.service.card.logic;

public abstract class LordeRioLogicHelper {
}
