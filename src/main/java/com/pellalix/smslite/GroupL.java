package com.pellalix.smslite;

/**
 * The group of MeshL meshes (back3, rails, skateboard, skater).
 */
public class GroupL extends Group {
}
