package app.client.core;

import d.b.k.h_2;

/** Stand-in for ics-openvpn's BaseActivity. */
public class BaseActivity extends h_2 {
}
