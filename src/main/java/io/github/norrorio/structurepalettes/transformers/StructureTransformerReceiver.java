/*
 * Lets an implementer be handed a StructureTransformer to use.
 */
package io.github.norrorio.structurepalettes.transformers;

public interface StructureTransformerReceiver {
    void setStructureTransformer(StructureTransformer st);
}
