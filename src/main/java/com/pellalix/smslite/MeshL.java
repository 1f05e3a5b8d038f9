package com.pellalix.smslite;

/**
 * A mesh of the layered groups (GroupL: back3, rails, skateboard, skater).
 */
public class MeshL extends Mesh {
}
