package com.quameTia.hdt;

// Used only as a field type; the module itself is not part of this code.
public class dateutils1 {
}
