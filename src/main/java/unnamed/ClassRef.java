/*
 * Wraps a Java class as a Kotlin KClass: the constructor asks the stdlib's Reflection for the
 * KClass once, every KClass query passes straight to it, and getJClass returns the Java class
 * given. equals unwraps another ClassRef, so two wrappers of the same class compare equal, and
 * hashCode and toString match the wrapped KClass.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * The Kotlin class of a Java class under the app's name ClassRef (the view-model lazies take it as a
 * KClass): every call goes to the stdlib's class reference, and its Java class stays reachable.
 */
public final class ClassRef<T> implements KClass<T>, ClassBasedDeclarationContainer {
    private final Class<T> jClass;
    private final KClass<T> kClass;

    public ClassRef(Class<T> jClass) {
        this.jClass = jClass;
        // Resolved once here, so each later query reuses the same KClass instead of looking it up
        // again.
        this.kClass = Reflection.getOrCreateKotlinClass(jClass);
    }

    @Override
    public Class<?> getJClass() {
        // This is the ClassBasedDeclarationContainer side of the wrapper: the class given to the
        // constructor, returned as is.
        return jClass;
    }

    @Override
    public String getSimpleName() {
        // This and each query below return the stdlib's answer unchanged; nothing is cached or
        // adjusted here.
        return kClass.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return kClass.getQualifiedName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return kClass.getMembers();
    }

    @Override
    public Collection<KFunction<T>> getConstructors() {
        return kClass.getConstructors();
    }

    @Override
    public Collection<KClass<?>> getNestedClasses() {
        return kClass.getNestedClasses();
    }

    @Override
    public T getObjectInstance() {
        return kClass.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return kClass.isInstance(value);
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return kClass.getTypeParameters();
    }

    @Override
    public List<KType> getSupertypes() {
        return kClass.getSupertypes();
    }

    @Override
    public List<KClass<? extends T>> getSealedSubclasses() {
        return kClass.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return kClass.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return kClass.isFinal();
    }

    @Override
    public boolean isOpen() {
        return kClass.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return kClass.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return kClass.isSealed();
    }

    @Override
    public boolean isData() {
        return kClass.isData();
    }

    @Override
    public boolean isInner() {
        return kClass.isInner();
    }

    @Override
    public boolean isCompanion() {
        return kClass.isCompanion();
    }

    @Override
    public boolean isFun() {
        return kClass.isFun();
    }

    @Override
    public boolean isValue() {
        return kClass.isValue();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return kClass.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        // A ClassRef argument is unwrapped first, so two wrappers of one Java class are equal, and
        // a wrapper also equals the bare KClass it holds.
        return kClass.equals(other instanceof ClassRef ? ((ClassRef<?>) other).kClass : other);
    }

    @Override
    public int hashCode() {
        // Matches the wrapped KClass, so wrappers that compare equal also hash alike.
        return kClass.hashCode();
    }

    @Override
    public String toString() {
        return kClass.toString();
    }
}
