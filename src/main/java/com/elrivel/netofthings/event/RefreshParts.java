/*
 * Declares no fields or methods, so an instance carries meaning only through its type.
 */
package com.elrivel.netofthings.event;

public class RefreshParts {
}
