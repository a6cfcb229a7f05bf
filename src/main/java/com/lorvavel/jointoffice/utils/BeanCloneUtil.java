/*
 * Makes a deep copy of an object by writing it with Java serialization into an in-memory byte
 * array and reading it straight back, so the copy shares no mutable objects with the source. The
 * object and everything reachable from it must be Serializable, and any failure is rethrown as an
 * unchecked RuntimeException.
 */
package com.lorvavel.jointoffice.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * java对象深复制工具类
 */
public abstract class BeanCloneUtil {

    /**
     * 对象深复制工具方法
     * 
     * @param t
     *            原始对象
     * @return 复制后的对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T cloneTo(T t) throws RuntimeException {

        ObjectOutputStream oos = null;

        ObjectInputStream ios = null;

        try {

            // 将对象写入字节流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            oos = new ObjectOutputStream(baos);

            oos.writeObject(t);

            oos.flush();

            // 将字节流转为对象
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

            ios = new ObjectInputStream(bais);

            // The cast is unchecked. A null argument is written as null and read back as null.
            return (T) ios.readObject();

        } catch (Exception e) {

            // Checked IOException and ClassNotFoundException are wrapped alike, so callers never
            // handle checked exceptions.
            throw new RuntimeException(e);

        } finally {

            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            if (ios != null) {
                try {
                    ios.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

        }

    }

}
