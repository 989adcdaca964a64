package com.quameTia.hdt;

// Used only as a field type; its screen is not part of this code.
public class forceflagging {
}
