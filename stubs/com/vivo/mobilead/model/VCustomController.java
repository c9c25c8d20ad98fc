// Stand-in for the vivo ad SDK's privacy controller, which no registry serves.
package com.vivo.mobilead.model;

public abstract class VCustomController {
}
