/*
 * Describes a serializable class whose elements are filled in order, one slot per addElement call.
 * The name-to-index map is built only when the final slot is filled. Child serializers,
 * type-parameter descriptors and the hash are computed lazily on first access from the generated
 * serializer. Equality checks the serial name, the type-parameter descriptors, the element count
 * and each element descriptor's serial name and kind. Element names are not part of equality.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Descriptor of a serializable type whose elements are registered one by one with
 * {@link #addElement(String, boolean)}.
 */
public class GeneratedDescriptor implements Descriptor, ElementNameCache {

    /**
     * Checked non-null in the constructor.
     */
    public final String serialName;

    /**
     * May be null. The lazy initializers then return SerialConstants.EMPTY_SERIALIZERS and the
     * result of DescriptorArrays.fromList(null).
     */
    public final SerializerWithChildren<?> generatedSerializer;


    public final int elementCount;
    /**
     * Position of the most recently added element, or -1 before any is added. addElement
     * increments it before writing.
     */
    public int lastIndex;
    /**
     * Every slot holds the "[UNINITIALIZED]" placeholder until addElement fills it.
     */
    public final String[] elementNames;
    /**
     * A null entry means no annotations; getElementAnnotations returns EmptyLists.EMPTY for it.
     */
    public final List<Annotation>[] elementAnnotations;
    public final boolean[] elementOptional;

    /**
     * Holds EmptyMaps.EMPTY until the last element is added, and is then replaced by a HashMap.
     */
    public Map<String, Integer> indexByName;

    public final LazyValue childSerializers;

    public final LazyValue typeParameterDescriptors;

    /**
     * Computing this value also forces typeParameterDescriptors, which it hashes together with
     * this descriptor.
     */
    public final LazyValue descriptorHash;


    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return EmptyLists.EMPTY;
    }

    public GeneratedDescriptor(String serialName, SerializerWithChildren<?> generatedSerializer, int elementsCount) {
        Checks.notNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementCount = elementsCount;
        this.lastIndex = -1;
        String[] elementNames = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++)
            elementNames[i] = "[UNINITIALIZED]";
        this.elementNames = elementNames;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[elementCount];
        indexByName = EmptyMaps.EMPTY;
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.childSerializers = LazyFactory.create(lazyMode, new ChildSerializersInit());
        this.typeParameterDescriptors = LazyFactory.create(lazyMode, new TypeParametersInit());
        this.descriptorHash = LazyFactory.create(lazyMode, new DescriptorHashInit());
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final int indexOf(String name) {
        Checks.notNullParameter(name, "name");
        // Also returns -3 for every name until all elementCount elements have been added, because
        // the map is still empty then.
        final Integer index = indexByName.get(name);
        // -3 marks an unknown element name
        return index == null ? -3 : index;
    }



    @Override
    public NamedObject getKind() {
        return StructureKinds.ClassKind.INSTANCE;
    }

    @Override
    public final int elementCountValue() {
        return elementCount;
    }


    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        final List<Annotation> list = elementAnnotations[index];
        return list == null ? EmptyLists.EMPTY : list;
    }

    @Override
    public Descriptor getElementDescriptor(int index) {
        // Forces childSerializers on first call and asks the serializer at this index for its
        // descriptor.
        return ((TypeSerializer[]) childSerializers.getValue())[index].getDescriptor();
    }

    @Override
    public final String getElementName(int index) {
        return elementNames[index];
    }


    @Override
    public final boolean isElementOptional(int index) {
        return elementOptional[index];
    }

    /**
     * Each call fills the next slot. More than elementCount calls throw
     * ArrayIndexOutOfBoundsException.
     */
    public final void addElement(String name, boolean isOptional) {
        Checks.notNullParameter(name, "name");
        String[] elementNames = this.elementNames;
        int index = lastIndex + 1;
        lastIndex = index;
        elementNames[index] = name;
        elementOptional[index] = isOptional;
        // Resets the slot's annotations, so they read as an empty list.
        elementAnnotations[index] = null;
        // Build the name lookup once the last element is added
        if (index == elementCount - 1) {
            final HashMap<String, Integer> indices = new HashMap<>();
            int length = this.elementNames.length;
            for (int i = 0; i < length; i++) {
                indices.put(this.elementNames[i], i);
            }
            this.indexByName = indices;
        }
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final Set<String> getElementNameSet() {
        // Empty until the last element has been added.
        return this.indexByName.keySet();
    }

    @Override
    public int hashCode() {
        // Computed once by the lazy initializer and reused afterwards.
        return ((Number) descriptorHash.getValue()).intValue();
    }

    @Override
    public boolean equals(Object o) {
        boolean b = false;
        if (this == o) {
            return true;
        } else if (!(o instanceof GeneratedDescriptor)) {
            return false;
        }

        Descriptor serialDescriptor = (Descriptor) o;
        if (!Checks.equal(this.serialName, serialDescriptor.getSerialName()))
            return false;
        // Compares the two type-parameter arrays element by element, forcing both lazy values.
        if (!Arrays.equals((Descriptor[]) typeParameterDescriptors.getValue(),
                (Descriptor[]) ((GeneratedDescriptor) o).typeParameterDescriptors.getValue()))
            return false;
        if (((GeneratedDescriptor) this).elementCount != serialDescriptor.elementCountValue())
            return false;
        int i = 0;
        // Per element, only the element descriptor's serial name and kind are compared. Element
        // names and optional flags do not affect equality.
        while (i < ((GeneratedDescriptor) this).elementCount) {
            if (!Checks.equal(getElementDescriptor(i).getSerialName(),
                    serialDescriptor.getElementDescriptor(i).getSerialName()))
                return b;
            if (!Checks.equal(getElementDescriptor(i).getKind(),
                    serialDescriptor.getElementDescriptor(i).getKind()))
                return b;
            ++i;
        }
        return true;
    }

    @Override
    public String toString() {
        // Maps an element index to "name: elementSerialName" for the joined string.
        class ToStringElement extends LambdaBase implements OneArgFunction
        {
            @Override
            public Object invoke(Object p1) {
                int i = ((Number) p1).intValue();
                return elementNames[i] + ": " + getElementDescriptor(i).getSerialName();
            }

            ToStringElement() {
                super(1);
            }
        }
        return CollectionStrings.join(SerialUtils.range(0, this.elementCount), ", ",
                ObjectHashing.appendChar(
                        new StringBuilder(), this.serialName, '('),
                ")", new ToStringElement(), 24);
    }


    /**
     * Returns the generated serializer's child serializers, or SerialConstants.EMPTY_SERIALIZERS
     * when the serializer or its result is null.
     */
    final class ChildSerializersInit extends LambdaBase<TypeSerializer<?>[]> implements NoArgFunction<TypeSerializer<?>[]> {
        @Override
        public final Object invoke() {
            SerializerWithChildren<?> serializer = generatedSerializer;
            if (serializer != null) {
                TypeSerializer<?>[] childSerializers = serializer.childSerializers();
                if (childSerializers != null) {
                    return childSerializers;
                }
            }
            return SerialConstants.EMPTY_SERIALIZERS;
        }

        ChildSerializersInit() {
            super(0);
        }
    }

    final class DescriptorHashInit extends LambdaBase implements NoArgFunction {
        @Override
        public final Object invoke() {
            return SerialUtils.hashCodeOf(GeneratedDescriptor.this,
                    (Descriptor[]) typeParameterDescriptors.getValue());
        }

        DescriptorHashInit() {
            super(0);
        }
    }

    /**
     * Collects the descriptor of each type-parameter serializer. The list stays null when there is
     * no serializer or it returns no array, and DescriptorArrays.fromList converts the outcome.
     */
    final class TypeParametersInit extends LambdaBase<Descriptor[]> implements NoArgFunction<Descriptor[]> {
        @Override
        public final Object invoke()
        {
            ArrayList<Descriptor> list2;
            SerializerWithChildren<?> serializer = generatedSerializer;
            TypeSerializer<?>[] childSerializers;
            if (serializer != null && (childSerializers = serializer.typeParametersSerializers()) != null) {
                ArrayList list = new ArrayList(childSerializers.length);
                for (TypeSerializer<?> serializerFactory : childSerializers) {
                    list.add(serializerFactory.getDescriptor());
                }
                list2 = list;
            } else {
                list2 = null;
            }
            return DescriptorArrays.fromList(list2);
        }

        TypeParametersInit() {
            super(0);
        }
    }


}
