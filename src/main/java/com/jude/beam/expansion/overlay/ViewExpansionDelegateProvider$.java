/*
 * Empty public class with no fields or methods.
 */
package com.jude.beam.expansion.overlay;

public class ViewExpansionDelegateProvider$ {
}
