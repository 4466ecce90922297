// Stand-in for the transport runtime's scheduler config (renamed).
package com.config;

public class Defaults {
}
