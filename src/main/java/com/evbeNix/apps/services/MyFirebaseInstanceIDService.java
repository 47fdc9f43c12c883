/*
 * Declares a subclass of q with no members, so all behaviour is inherited.
 */
package com.evbeNix.apps.services;

import e.c.d.p.q;

public class MyFirebaseInstanceIDService extends q

{

}
